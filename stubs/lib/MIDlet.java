// Stand-in for the outside package lib: the platform's MIDlet under lib's name. It hands on to
// javax.microedition.midlet.MIDlet, which the host (MicroEmulator) supplies.
package lib;

public abstract class MIDlet extends javax.microedition.midlet.MIDlet {
}
