/*
 * Process-wide singleton that holds the mode given to configure. configure stores the flags, reads
 * the application context and then calls release, whose body is empty. getMode returns the stored
 * value.
 */
package app.guard.presenter;

import android.annotation.SuppressLint;
import android.content.Context;

public final class GuardController{
    public static final GuardController getInstance(){
        return INSTANCE;
    }

    @SuppressLint("StaticFieldLeak")
    public static volatile GuardController INSTANCE = new GuardController();

    public int mode = 0;

    /**
     * A null context throws NullPointerException here, after mode has already been overwritten.
     */
    public void configure(Context context, int flags, String pc, String sf){
        this.mode = flags;
        context.getApplicationContext();
        release();
    }


    public final void release(){

    }

    public int getMode() {
        return mode;
    }
}
