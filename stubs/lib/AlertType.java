// Stand-in for the outside package lib: javax.microedition.lcdui.AlertType under lib's name.
package lib;

public class AlertType extends javax.microedition.lcdui.AlertType {
    public static final AlertType ERROR = new AlertType();
}
