/*
 * Declares what a guard view offers: touch and shield visibility, window attach and detach,
 * bounds, a numeric state, touch slop and shield clicks.
 */
package app.guard.presenter;

import android.view.View;

public interface GuardViewApi{
    boolean isTouchEnabled();
    void hideShield();
    void resetShield();
    void setShieldVisible(boolean visible);
    boolean isShieldVisible();
    View getShieldView();
    void onAttachedToWindow();
    void onDetachedFromWindow();
    void setBounds(int left, int top, int right, int bottom);
    void setState(int state);
    int getState();
    void setSlop(int slop);
    boolean onShieldClick();
}
