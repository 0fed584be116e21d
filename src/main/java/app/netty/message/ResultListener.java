/*
 * Callback carrying a single boolean outcome to its implementer.
 */
package app.netty.message;

public interface ResultListener {
    void onResult(boolean result);
}
