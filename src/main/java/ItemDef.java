/**
 * Holds one item entry: its row and column position, label, cost, enabled flag and a kind code.
 * The constructor maps a type from 0 to 6 to the kind code in the same slot of a seven-entry
 * table. Any other type leaves kind at its default of 0. Nothing in this class writes level. The
 * static initializer must load the table before the first constructor call.
 */
public final class ItemDef {

        public int level;

        public boolean enabled;
        public String label;
        public int row;
        public int cost;
        public int column;
        public int kind;

        private static int[] constants;

        static {
            Static.regClass(51);
            cinitclone();
        }

        public ItemDef(int type, int row, int column, String label, int cost, boolean enabled) {

            // For example, type 3 gives kind constants[3], which is 643.
            switch (type){
             case 6:
                this.kind = constants[6];
                break;
            case 1:
                this.kind = constants[1];
                break;
            case 0:
                this.kind = constants[0];
                break;
            case 2:
                this.kind = constants[2];
                break;
            case 3:
                this.kind = constants[3];
                break;
            case 4:
                this.kind = constants[4];
                break;
            case 5:
                this.kind = constants[5];
                break;
            default:
                break;
        }
            this.row = row;
            this.column = column;
            this.label = label;
            this.cost = cost;
            this.enabled = enabled;
        }


        public static void cinitclone() {
            loadI();
        }

        public static void clears() {}

        private static void loadI() {
            constants = new int[7];
            constants[0] = 647;
            constants[1] = 1182;
            constants[2] = 1181;
            constants[3] = 643;
            constants[4] = 645;
            constants[5] = 676;
            constants[6] = 1119;
        }
    }
