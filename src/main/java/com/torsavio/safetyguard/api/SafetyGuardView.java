/*
 * Floating guard view that delegates its behavior to a role object chosen from GuardController's
 * mode at construction: size, visibility and window attach and detach events go to that role, and
 * the role supplies the shield view, the sticky side and the touch state that FloatDragLayout
 * reads while dragging. Clicks pass through ViewClickAspect before handleClick notifies the scene
 * listener and lets the role handle the shield.
 */
package com.torsavio.safetyguard.api;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import app.aspect.ViewClickAspect;
import app.guard.api.GuardCallback;
import app.guard.api.GuardHookBase;
import app.guard.api.GuardViewInvoker;
import app.guard.presenter.GuardController;
import app.guard.presenter.GuardHost;
import app.guard.presenter.GuardViewApi;
import app.guard.ui.drv.DrvGuardView;
import app.core.guard.ui.normal.NormalGuardView;

/**
 * <p>Functional Description: [守护类]
 */
public class SafetyGuardView extends FrameLayout implements GuardHost, View.OnClickListener {

    /**
     * Static join-point description used by onClick, built once in the static block.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public GuardHookBase sceneEventListener;
    public GuardCallback parametersCallback;
    /**
     * Always set after construction, since createGuardRole either assigns it or throws.
     */
    public GuardViewApi guardRole;
    /**
     * True while the layout reports a drag in progress.
     */
    public boolean draggingStatus;

    public SafetyGuardView(Context context) {
        super(context);
        createGuardRole();
    }

    public SafetyGuardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        createGuardRole();
    }

    public SafetyGuardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        createGuardRole();
    }

    /**
     * Mode 0 builds the normal role and mode 1 the drv role; any other mode makes construction
     * throw IllegalStateException.
     */
    public final void createGuardRole() {
        if (GuardController.getInstance().getMode() == 0) {
            guardRole = new NormalGuardView(this);
        } else if (GuardController.getInstance().getMode() == 1) {
            guardRole = new DrvGuardView(this);
        }else{
            throw new IllegalStateException("Role is wrong!");
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        guardRole.setBounds(w, h, oldW, oldH);
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        guardRole.setSlop(visibility);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        guardRole.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        guardRole.onDetachedFromWindow();
    }

    @Override
    public void onClick(View v) {
        // The click is routed through the click aspect, which runs handleClick via the closure
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        ViewClickAspect.aspectOf().aroundClick(new GuardViewInvoker(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    public View getShield() {
        return guardRole.getShieldView();
    }

    /**
     * Turns the shield off during a drag and back on afterwards; the old flag is compared before
     * it is overwritten, so the shield is reset only on a dragging-to-idle change, and it is
     * hidden whenever a drag starts.
     */
    public void setDraggingStatus(boolean draggingStatus) {
        setGuardEnabled(!draggingStatus);
        if (this.draggingStatus && !draggingStatus) {
            guardRole.resetShield();
        }
        this.draggingStatus = draggingStatus;
        if (draggingStatus) {
            guardRole.hideShield();
        }
    }

    /**
     * FloatDragLayout treats side 1 as the left edge and any other value as the right edge.
     */
    public int getStickyBorderSide() {
        return guardRole.getState();
    }

    public void setStickyBorderSide(int side) {
        guardRole.setState(side);
    }

    public GuardCallback getParametersCallback() {
        return parametersCallback;
    }

    /**
     * Null is ignored, so once set the callback can't be cleared through this method.
     */
    public void setParametersCallback(GuardCallback parametersCallback) {
        if (parametersCallback == null) {
            return;
        }

        this.parametersCallback = parametersCallback;
    }

    public void setGuardEnabled(boolean enabled) {
        guardRole.setShieldVisible(enabled);
    }

    public boolean isGuardActive() {
        return guardRole.isTouchEnabled();
    }

    public void setSceneEventListener(GuardHookBase sceneEventListener) {
        this.sceneEventListener = sceneEventListener;
    }

    public GuardHookBase getSceneEventListener() {
        return this.sceneEventListener;
    }

    /**
     * The scene listener hears every click first; onClickConsumed follows only when the role's
     * onShieldClick returns true, and the listener field is read again for that call.
     */
    public static final void handleClick(SafetyGuardView target, View v, JoinPoint joinPoint) {
        GuardHookBase listener = target.sceneEventListener;
        if (listener != null) {
            listener.onClick();
        }
        if (target.guardRole.onShieldClick()) {
            GuardHookBase consumedListener = target.sceneEventListener;
            if (consumedListener != null) {
                consumedListener.onClickConsumed();
            }
        }
    }

    static {
        Factory factory = new Factory("SafetyGuardView.java", SafetyGuardView.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.torsavio.safetyguard.api.SafetyGuardView",
                        "android.view.View", "v", "", "void"), 78);
    }

}
