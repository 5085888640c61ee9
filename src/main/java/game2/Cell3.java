package game2;

public final class Cell3 {
    public int cellId;
    public short kind;
    public String label;
    public int score;
    public Actor owner;       // set at creation time, updated by refreshOwners
    public int depth;
    public boolean visible;

    static {
        Static.regClass(44);
        cinitclone();
    }

    public Cell3(byte type, int s, String name, int d) {
        // kind is a fixed id chosen by type
        switch (type) {
            case 0: kind = 647; break;
            case 1: kind = 1182; break;
            case 2: kind = 1181; break;
            case 3: kind = 643; break;
            case 4: kind = 645; break;
            case 5: kind = 676; break;
            case 6: kind = 1119; break;
        }
        label = name;
        score = s;
        depth = d;
    }

    public Cell3(int id, byte type, String name, boolean vis) {
        cellId = id;
        visible = vis;
        switch (type) {
            case 0: kind = 647; break;
            case 1: kind = 1182; break;
            case 2: kind = 1181; break;
            case 3: kind = 643; break;
            case 4: kind = 645; break;
            case 5: kind = 676; break;
            case 6: kind = 1119; break;
        }
        label = name;
        // the local actor owns its own cell, any other owner is looked up by id
        if (id == Actor.getInstance().hitCount) {
            owner = Actor.getInstance();
        } else {
            owner = Game.findOwner(id);
        }
    }

    // Re-resolves the owner of every cell not belonging to the local actor
    public static void refreshOwners() {
        for (int i = 0; i < Game.cells.size(); i++) {
            Cell3 c = (Cell3) Game.cells.elementAt(i);
            if (c.cellId != Actor.getInstance().hitCount) {
                c.owner = Game.findOwner(c.cellId);
            }
        }
    }

    // Clears the owner of the first cell with the given id
    public static void clearOwners(int actorId) {
        for (int i = 0; i < Game.cells.size(); i++) {
            Cell3 c = (Cell3) Game.cells.elementAt(i);
            if (c.cellId == actorId) {
                c.owner = null;
                break;
            }
        }
    }

    public static void cinitclone() {
        initConstants();
    }

    private static int[] constants;

    private static void initConstants() {
        constants = new int[8];
        constants[0] = 647;
        constants[1] = 1182;
        constants[2] = 1181;
        constants[3] = 643;
        constants[4] = 645;
        constants[5] = 676;
        constants[6] = 1119;
        constants[7] = 0;
    }

    public static void clears() {
    }
}
