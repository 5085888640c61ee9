// Stand-in for the outside package lib: javax.microedition.lcdui.Form under lib's name.
package lib;

public class Form extends javax.microedition.lcdui.Form {
    public Form(String title) {
        super(title);
    }
}
