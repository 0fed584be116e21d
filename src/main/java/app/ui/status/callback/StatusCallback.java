/*
 * Callback for range start and end events carrying two ints, with shared default values 3 and 4
 * exposed through a Constants singleton.
 */
package app.ui.status.callback;

public interface StatusCallback {
    public static final Constants DEFAULT = Constants.INSTANCE;

    void onRangeEnd(int first, int second);

    void onRangeStart(int first, int second);

    public static final class Constants {
        /**
         * FIRST and SECOND are public and not final, so any code can change them. The getters read
         * the fields live and reflect such changes.
         */
        public static int FIRST = 3;
        public static int SECOND = 4;
        public static final Constants INSTANCE = new Constants();

        static {
            FIRST = 3;
            SECOND = 4;
        }

        public final int getFIRST() {
            return FIRST;
        }

        public final int getSECOND() {
            return SECOND;
        }
    }
}
