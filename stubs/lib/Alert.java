// Stand-in for the outside package lib: javax.microedition.lcdui.Alert under lib's name.
package lib;

import javax.microedition.lcdui.Image;

public class Alert extends javax.microedition.lcdui.Alert {
    public Alert(String title, String text, Image image, AlertType type) {
        super(title, text, image, type);
    }
}
