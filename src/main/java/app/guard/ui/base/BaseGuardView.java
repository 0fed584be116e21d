/*
 * Shared core of guard views. The constructor keeps the SafetyGuardView and its context, then asks
 * the subclass for a presenter. Window attach binds the presenter to that view and detach unbinds
 * it. Shield visibility and shield clicks both answer with the presenter's isBound.
 */
package app.guard.ui.base;

import android.content.Context;

import com.torsavio.safetyguard.api.SafetyGuardView;

import app.guard.presenter.GuardContract;
import app.guard.presenter.GuardViewApi;

public abstract class BaseGuardView implements GuardViewApi {
    public SafetyGuardView view;
    public Context context;
    public boolean enabled = true;

    public GuardContract presenter;

    public BaseGuardView(SafetyGuardView view) {
        this.view = view;
        this.context = view.getContext();
        // createPresenter runs before any subclass field initializer or constructor body. An
        // override may therefore use view and context, which are assigned just above, but not its
        // own fields.
        this.presenter = createPresenter();
    }

    public abstract GuardContract createPresenter();


    @Override
    public boolean isShieldVisible() {
        return presenter.isBound();
    }

    @Override
    public void resetShield() {
        presenter.refresh();
    }


    @Override
    public void onAttachedToWindow() {
        presenter.bindView(view);
    }

    @Override
    public void onDetachedFromWindow() {
        presenter.unbindView();
    }

    @Override
    public void hideShield() {

    }


    @Override
    public void setSlop(int slop){

    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {

    }

    /**
     * A click counts as handled by the shield while the presenter is bound.
     */
    @Override
    public boolean onShieldClick() {
        return presenter.isBound();
    }
}
