/*
 * Drives a shield overlay inside a SafetyGuardView. init inflates the shield layout into that
 * view, finds the right-hand and left-hand texts and the whole-shield view, and attaches a touch
 * listener. The listener tells a tap from a drag using the system touch slop and forwards only
 * taps to the guard view's onClick. The state field picks which text the shield shows. enabled is
 * true from any touch event until ACTION_UP or resetShield.
 */
package app.guard.ui.drv;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.torsavio.safetyguard.R;
import com.torsavio.safetyguard.api.SafetyGuardView;

import app.guard.presenter.GuardContract;
import app.guard.presenter.ViewGuardPresenter;
import app.guard.ui.base.BaseGuardView;
import app.guard.util.GuardLog;

public class DrvGuardView extends BaseGuardView{

    // State 1 shows the right-hand text, state 2 the left-hand text
    private static final int STATE_RIGHT = 1;
    private static final int STATE_LEFT = 2;

    public View shieldView;

    public int touchSlop;
    private static final String TAG = "DrvSafetyGuardView";
    public TextView textLeft;
    public TextView textRight;
    /**
     * Starts at 1, so setShieldVisible(true) before any setState turns on the right-hand text.
     */
    public int state = STATE_RIGHT;

    public DrvGuardView(SafetyGuardView view) {
        super(view);
        init(view);
    }

    @Override
    public GuardContract createPresenter() {
        // The SafetyGuardView becomes the presenter's host here, so isBound is already true from
        // construction, before any window attach.
        return new ViewGuardPresenter(view, context);
    }

    @Override
    public boolean isTouchEnabled() {
        return enabled;
    }

    @Override
    public View getShieldView() {
        return shieldView;
    }

    @Override
    public void hideShield() {
        setShieldVisible(false);
    }

    @Override
    public void setState(int state) {
        // Any value other than 1 shows the left-hand text, so 0 or 3 behave like 2.
        this.state = state;
        if(STATE_RIGHT == state){
            textLeft.setVisibility(View.GONE);
            textRight.setVisibility(View.VISIBLE);
        }else{
            textLeft.setVisibility(View.VISIBLE);
            textRight.setVisibility(View.GONE);
        }
    }

    @Override
    public void setShieldVisible(boolean visible) {
        // Showing turns on the text for state 1 or 2 without hiding the other, and for any other
        // state nothing becomes visible. Hiding clears both.
        if(visible){
            if(STATE_RIGHT == state){
                textRight.setVisibility(View.VISIBLE);
            }else if(STATE_LEFT == state){
                textLeft.setVisibility(View.VISIBLE);
            }
        }else{
            textLeft.setVisibility(View.GONE);
            textRight.setVisibility(View.GONE);
        }
    }

    @Override
    public void resetShield() {
        // enabled is cleared before showing, so isTouchEnabled stays false until the next touch
        // event.
        enabled = false;
        setShieldVisible(true);
    }

    @Override
    public int getState() {
        return state;
    }

    /**
     * Called from the constructor after super, so context is already set. If the layout lacks
     * shield_whole, findViewById returns null and setOnTouchListener below throws
     * NullPointerException.
     */
    public final void init(SafetyGuardView guardView) {
        View.inflate(context, R.layout.op_sg_drv_shield, guardView);
        ViewConfiguration vc = ViewConfiguration.get(context);
        // Distance in pixels, scaled for screen density, that a finger may travel before the
        // gesture stops counting as a tap.
        touchSlop = vc.getScaledTouchSlop();
        textRight = guardView.findViewById(R.id.text_rt);
        textLeft = guardView.findViewById(R.id.text_lf);

        shieldView = guardView.findViewById(R.id.shield_whole);
        shieldView.setOnTouchListener(new View.OnTouchListener() {
            // Per-listener flag, set again on every ACTION_DOWN.
            private boolean clicked;
            // Touch-down position, kept for the following move events
            private int x, y;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // This is set on every event before the switch, so only ACTION_UP clears it. Any
                // other action, such as ACTION_CANCEL, matches no case and leaves it true.
                enabled = true;

                GuardLog.log(TAG, "onTouch :" + event.getActionMasked());
                switch(event.getActionMasked()){

                    case MotionEvent.ACTION_DOWN: {
                        GuardLog.log(TAG, "--->>>onTouch:ACTION_DOWN");
                        // Each gesture starts out counting as a click.
                        clicked = true;
                        // Raw coordinates are screen-relative and truncated to int. A down at
                        // 100.7 stores 100, so a later move to 107.5 measures 7.5, which is under
                        // a slop of 8.
                        x = (int) event.getRawX();
                        y = (int) event.getRawY();
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        GuardLog.log(TAG, "--->>>onTouch:ACTION_UP");
                        // onClick fires only if the pointer stayed within touchSlop on both axes
                        // since ACTION_DOWN.
                        if (clicked){
                            // The tap goes to the guard view's onClick, with the shield view as
                            // its argument.
                            guardView.onClick(v);
                        }
                        enabled = false;
                        break;
                    }
                    // Each axis is tested separately. With a slop of 8, an 8 px move on one axis
                    // clears clicked, while 7 px on both does not.
                    case MotionEvent.ACTION_MOVE:
                    {
                        // Moving past the touch slop makes the gesture a drag, not a click
                        if (Math.abs(x - event.getRawX()) >= touchSlop
                                || Math.abs(y - event.getRawY()) >= touchSlop) {
                            GuardLog.log(TAG, "--->>>onTouch:ACTION_MOVE, click");
                            clicked = false;
                        }
                    }
                }

                // Returning true consumes every event, so the shield view's own onTouchEvent, and
                // any click listener set on it, never runs.
                return true;
            }
        });
    }
}
