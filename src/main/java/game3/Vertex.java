package game3;

/**
 * A plain record of thirteen public ints: vx, vy, vz, nx, ny, nz, u, v, w, r, color, weight and
 * index. Its only behaviour is calling Static.regClass(40) when the class loads.
 */
public final class Vertex {

    public int vx;
    public int vy;
    public int vz;
    public int nx;
    public int ny;
    public int nz;
    public int u;
    public int v;
    public int w;
    public int r;
    public int color;
    public int weight;
    public int index;

    static {
        Static.regClass(40);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
