// Stand-in for the outside package lib: javax.microedition.lcdui.TextBox under lib's name.
package lib;

public class TextBox extends javax.microedition.lcdui.TextBox {
    public TextBox(String title, String text, int maxSize, int constraints) {
        super(title, text, maxSize, constraints);
    }
}
