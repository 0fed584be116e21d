/*
 * Base for the order states that show a page. It keeps the Context passed at construction,
 * rejecting null, so subclasses can load their button strings through getContext.
 */
package app.wallet;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class BaseOrderState implements OrderStateHandler {

    @NotNull
    public final Context context;

    @NotNull
    public abstract BottomBarState getButtonInfo();

    @NotNull
    public final Context getContext() {
        return this.context;
    }


    public BaseOrderState(@NotNull Context mCtx) {
        Intrinsics.checkParameterIsNotNull(mCtx, "mCtx");
        this.context = mCtx;

    }
}
