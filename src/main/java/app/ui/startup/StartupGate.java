/*
 * started becomes true when the interface is initialized. Calling begin also loads the Holder
 * singleton.
 */
package app.ui.startup;

public interface StartupGate {
    boolean started = begin();

    final class Holder {
        public static final Holder INSTANCE = new Holder();
    }

    static boolean begin() {
        Holder holder = Holder.INSTANCE;
        return true;
    }
}
