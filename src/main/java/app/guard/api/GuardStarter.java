/*
 * Static entry point that hands the context, flags and two strings to the shared GuardController.
 */
package app.guard.api;

import android.content.Context;

import app.guard.presenter.GuardController;

public class GuardStarter {
    public static void start(Context context, int flags, String pc, String sf){
        GuardController.getInstance().configure(context, flags, pc, sf);
    }

}
