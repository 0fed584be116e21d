/*
 * Gives subclasses four optional hooks for start, stop and click, and each of them is empty.
 */
package app.guard.api;

public abstract class GuardHookBase {
    public void onStart(){

    }

    public void onStop(){

    }

    public void onClick(){

    }

    public void onClickConsumed(){

    }
}
