/*
 * Plain holder whose startPage and kind PageLabel uses to choose a format, and whose title
 * supplies the '#' template.
 */
package app.ui;

public final class Section {

    public int startPage;
    public String title;
    public int kind;

    public Section() {
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static  {
        Static.regClass(24);
        cinitclone();
    }
}
