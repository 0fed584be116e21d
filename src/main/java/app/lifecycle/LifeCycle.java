/*
 * Declares the create, refresh, start and destroy callbacks that a lifecycle participant
 * implements.
 */
package app.lifecycle;

public interface LifeCycle {
    void onCreate();
    void onRefresh();
    void onStart();

    void onDestroy();
}
