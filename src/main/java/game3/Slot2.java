package game3;

/**
 * Slot entries read from World.slots, each with a kind looked up from a type code through a
 * constant table. The first constructor links the slot to an Actor: the singleton instance when
 * the id equals its energy field, otherwise World.findActor. The second constructor builds an
 * unlinked slot that carries a level and a count. refreshTargets looks targets up again for all
 * slots except those matching the singleton, and clearTarget clears the target of the first slot
 * with a given id.
 */
public final class Slot2 {
    
    public int entityId;
    public String name;
    public boolean active;
    public short kind;
    public int level;
    public int count;
    public Actor target;
    
    public Slot2(int id, byte typeCode, String n, boolean act) {
        this.entityId = id;
        this.active = act;
        
        // Type codes 0 to 6 map to table entries 0 to 6; any other code leaves kind at 0.
        switch (typeCode) {
            case 0:
                kind = (short) constants[0];
                break;
            case 1:
                kind = (short) constants[1];
                break;
            case 2:
                kind = (short) constants[2];
                break;
            case 3:
                kind = (short) constants[3];
                break;
            case 4:
                kind = (short) constants[4];
                break;
            case 5:
                kind = (short) constants[5];
                break;
            case 6:
                kind = (short) constants[6];
                break;
        }
        
        this.name = n;
        
        if (id == Actor.getInstance().energy) {
            target = Actor.getInstance();
        } else {
            target = World.findActor(id);
        }
    }
    
    public Slot2(byte typeCode, int lv, String n, int ct) {
        switch (typeCode) {
            case 0:
                kind = (short) constants[0];
                break;
            case 1:
                kind = (short) constants[1];
                break;
            case 2:
                kind = (short) constants[2];
                break;
            case 3:
                kind = (short) constants[3];
                break;
            case 4:
                kind = (short) constants[4];
                break;
            case 5:
                kind = (short) constants[5];
                break;
            case 6:
                kind = (short) constants[6];
                break;
        }
        
        this.name = n;
        this.level = lv;
        this.count = ct;
    }
    
    public static void refreshTargets() {
        // Each element is cast to Slot2, so World.slots must hold only Slot2 objects.
        for (int i = 0; i < World.slots.size(); i++) {
            Slot2 slot = (Slot2) World.slots.elementAt(i);
            
            // Slots whose id equals the singleton's energy value keep their current target.
            if (slot.entityId != Actor.getInstance().energy) {
                slot.target = World.findActor(slot.entityId);
            }
        }
    }
    
    public static void clearTarget(int charId) {
        for (int i = 0; i < World.slots.size(); i++) {
            Slot2 slot = (Slot2) World.slots.elementAt(i);
            if (slot.entityId == charId) {
                slot.target = null;
                // Only the first matching slot is cleared; later slots with the same id keep their
                // targets.
                break;
            }
        }
    }
    
    public static void clears() {
    }
    
    public static void cinitclone() {
        initTable();
    }
    
    private static int[] constants;
    private static void initTable() {
        // Eight entries, of which the constructors' switches use indices 0 to 6.
        constants = new int[8];
        constants[0] = ~0x4440 & 0x46c7;
        constants[1] = ~0x340 & 0x7de;
        constants[2] = -(~0x320a & 0x3b6b) & (~2 & 0xdff);
        constants[3] = ~0x1c44 & 0x1ec7;
        constants[4] = ~0x1440 & 0x16c5;
        constants[5] = -(~0x20f1 & 0x79f5) & (~0x58 & 0x5bff);
        constants[6] = ~0x2a80 & 0x2edf;
        constants[7] = (9 ^ 0x34) & ~(0xb1 ^ 0x8c);
    }
    
    static {
        // The class is registered under id 44 before the kind table is built.
        Static.regClass(44);
        cinitclone();
    }
}
