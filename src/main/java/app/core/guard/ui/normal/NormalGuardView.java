/*
 * Shows the shield layout inside the SafetyGuardView and turns touches on it into clicks. The
 * constructor runs init, which inflates the layout, reads the scaled touch slop and installs a
 * touch listener on the shield. That listener raises the inherited enabled flag for the length of
 * a gesture, so isTouchEnabled reports whether a touch is under way. createPresenter pairs the
 * view with a ViewGuardPresenter built from the same view and context.
 */
package app.core.guard.ui.normal;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.torsavio.safetyguard.R;
import com.torsavio.safetyguard.api.SafetyGuardView;

import app.guard.presenter.GuardContract;
import app.guard.presenter.ViewGuardPresenter;
import app.guard.ui.base.BaseGuardView;
import app.guard.util.GuardLog;

/**
 * Default guard role (mode 0): the shield alone, without side texts. A tap clicks, a move past
 * the touch slop lets FloatDragLayout drag it.
 */
public class NormalGuardView extends BaseGuardView {

    private static final String TAG = "NormalSafetyGuardView";
    public View shieldView;
    public int touchSlop;
    /**
     * Holds whatever setState last stored, 1 until then; nothing in this class acts on it.
     */
    public int state = 1;

    public NormalGuardView(SafetyGuardView view) {
        super(view);
        init(view);
    }

    @Override
    public GuardContract createPresenter() {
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
    public void setShieldVisible(boolean visible) {
    }

    @Override
    public void resetShield() {
        // Clears the gesture flag, so isTouchEnabled stays false until the next touch event sets
        // it.
        enabled = false;
    }

    @Override
    public void setState(int state) {
        this.state = state;
    }

    @Override
    public int getState() {
        return state;
    }

    public final void init(final SafetyGuardView guardView) {
        View.inflate(context, R.layout.op_sg_normal_shield, guardView);
        // Read once in pixels for this display; the listener compares raw-coordinate distances
        // against it.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        shieldView = guardView.findViewById(R.id.shield_whole);
        shieldView.setOnTouchListener(new View.OnTouchListener() {
            private boolean clicked;
            private int x, y;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Set on every event, so it stays true through the whole gesture until ACTION_UP
                // clears it.
                enabled = true;
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        clicked = true;
                        // Raw screen coordinates do not shift when the shield itself moves, so the
                        // distance is measured from where the finger first went down.
                        x = (int) event.getRawX();
                        y = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Either axis alone ends the click. With a slop of 24, a press at (100,
                        // 200) and a move to (110, 225) gives 25 on y, so the release does not
                        // click. Once cleared, clicked stays false for the rest of the gesture
                        // even if the finger comes back.
                        if (Math.abs(x - event.getRawX()) >= touchSlop
                                || Math.abs(y - event.getRawY()) >= touchSlop) {
                            clicked = false;
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        GuardLog.log(TAG, "onTouch:ACTION_UP, click=" + clicked);
                        if (clicked) {
                            guardView.onClick(v);
                        }
                        enabled = false;
                        break;
                }
                // Consuming every event, ACTION_DOWN included, keeps the later MOVE and UP events
                // coming to this listener.
                return true;
            }
        });
    }
}
