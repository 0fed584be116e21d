/*
 * Holds one view reference between attachView and detachView; attachView throws on a null view, so
 * isViewAttached is true from attach until detach, and getView returns null outside that window.
 */
package app.base.mvp;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public class BasePresenter<T extends BaseView> implements Presenter<T> {

    public T view;

    public void attachView(@NotNull T view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.view = view;
    }

    /**
     * getter for [[view]].
     * @return [[view]]
     */
    public final T getView() {
        return this.view;
    }

    public final boolean isViewAttached() {
        return this.view != null;
    }

    public void detachView() {
        this.view = null;
    }
}
