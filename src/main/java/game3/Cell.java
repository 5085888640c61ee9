package game3;

public final class Cell {
    
    BitmapFont kind;
    public String text;
    public int code;
    
    public Cell(String text) {
        this.kind = BitmapFont.fontCaption;
        this.text = text;
        this.code = 20;
    }
    
    public Cell(String text, BitmapFont kind, int code) {
        this.kind = kind;
        this.text = text;
        this.code = code;
    }

    public static void cinitclone() {}

    public static void clears() {}

    static {
        Static.regClass(153);
        cinitclone();
    }
}
