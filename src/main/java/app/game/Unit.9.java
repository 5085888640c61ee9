/*
 * Describes a unit by id, label, kind, rank and amount, kept in World.units, and links units to
 * their owning Player. The first constructor maps a type key to a kind and resolves the owner from
 * the id; the second fills rank and amount and sets no owner. refreshUnitOwners looks owners up
 * again for units not belonging to the local player, and clearOwner unlinks one unit's owner.
 */
package app.game;

public final class Unit {

    public boolean active;
	private static int[] constants;
    public String label;
    public int id;
    public int amount;
    public int rank;
    public short kind;
    public Player owner;

    static {
        Static.regClass(44);
        cinitclone();
    }

    public Unit(final int unitId, final byte typeKey, final String unitName, final boolean isActive) {
        this.id = unitId;
        this.active = isActive;
        // Keys 0 to 6 pick the kind from the table, e.g. key 3 gives 643; any other key leaves
        // kind at 0.
        switch (typeKey) {
            case 0:
                this.kind = (short)Unit.constants[0];
                break;
            case 1:
                this.kind = (short)Unit.constants[1];
                break;
            case 2:
                this.kind = (short)Unit.constants[2];
                break;
            case 3:
                this.kind = (short)Unit.constants[3];
                break;
            case 4:
                this.kind = (short)Unit.constants[4];
                break;
            case 5:
                this.kind = (short)Unit.constants[5];
                break;
            case 6:
                this.kind = (short)Unit.constants[6];
                break;
            default:
                break;
        }
        this.label = unitName;
        // units of the local player point straight at it, others are looked up in the world
        if (equals(unitId, Player.getLocal().playerId)) {
            this.owner = Player.getLocal();
            return;
        }
        // The unit id is used as the player id for this lookup.
        this.owner = World.findPlayer(unitId);
    }
    
    /**
     * Owner, id and active stay unset here; only kind, label, rank and amount are filled.
     */
    public Unit(final byte typeKey, final int parameter, final String unitName, final int value) {
        switch (typeKey) {
            case 0:
                this.kind = (short)Unit.constants[0];
                break;
            case 1:
                this.kind = (short)Unit.constants[1];
                break;
            case 2:
                this.kind = (short)Unit.constants[2];
                break;
            case 3:
                this.kind = (short)Unit.constants[3];
                break;
            case 4:
                this.kind = (short)Unit.constants[4];
                break;
            case 5:
                this.kind = (short)Unit.constants[5];
                break;
            case 6:
                this.kind = (short)Unit.constants[6];
                break;
            default:
                break;
        }
        this.label = unitName;
        this.rank = parameter;
        this.amount = value;
    }
    
    public static void refreshUnitOwners() {
    	int index = Unit.constants[7];
        while (lessThan(index, World.units.size())) {
            final Unit unit;
            // Units whose id is the local player's keep their owner; every other unit gets a fresh
            // lookup by id.
            if (notEqual((unit = (Unit) World.units.elementAt(index)).id, Player.getLocal().playerId)) {
                unit.owner = World.findPlayer(unit.id);
            }
            ++index;
        }
    }

    public static void clearOwner(final int unitId) {
        int index = Unit.constants[7];
        while (lessThan(index, World.units.size())) {
            final Unit unit;
            // Stops at the first unit with this id, so any later unit with the same id keeps its
            // owner.
            if (equals((unit = (Unit) World.units.elementAt(index)).id, unitId)) {
                unit.owner = null;
                return;
            }
            ++index;
        }
    }

    public static void cinitclone() {
        initTable();
    }
    
    private static void initTable() {
        // Indexes 0 to 6 hold the kind codes for type keys 0 to 6; index 7 is the loop start, 0.
        Unit.constants = new int[8];
        Unit.constants[0] = 647;
        Unit.constants[1] = 1182;
        Unit.constants[2] = 1181;
        Unit.constants[3] = 643;
        Unit.constants[4] = 645;
        Unit.constants[5] = 676;
        Unit.constants[6] = 1119;
        Unit.constants[7] = 0;
    }

    public static void clears() {
    }
    
    // comparison
    
    private static boolean lessThan(final int i, final int j) {
        return i < j;
    }
    
    private static boolean equals(final int i, final int j) {
        return i == j;
    }
    
    private static boolean notEqual(final int i, final int j) {
        return i != j;
    }
    
}
