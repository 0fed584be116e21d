/*
 * Hosts one SafetyGuardView that the user drags with a ViewDragHelper; on release the view sticks
 * to the left or right edge at a new height, chosen from fling speed or position. Touches reach
 * the helper through onInterceptTouchEvent and onTouchEvent, computeScroll keeps any settling
 * going, and the chosen edge goes back to the child as its sticky side and layout gravity.
 * attachDragChild must run before touches arrive, since the callbacks use dragChild directly.
 */
package com.torsavio.safetyguard.api;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

import app.guard.util.GuardLog;

/**
 * <p>Functional Description: [在视窗内拖动浮层]
 */
public final class FloatDragLayout extends FrameLayout {

    /**
     * Created in the constructor; its callbacks read and write dragEdge and dragChild.
     */
    public ViewDragHelper dragHelper;
    // 1: stick to the left border, 2: stick to the right border
    public int dragEdge = 1;
    public SafetyGuardView dragChild;

    public FloatDragLayout(Context context) {
        this(context, null, 0);
    }

    public FloatDragLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatDragLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initDragHelper(context, attrs);
    }

    /**
     * Only SafetyGuardView children are added; any other view is dropped without error.
     */
    @Override
    public void addView(View child) {
        if(child instanceof SafetyGuardView) {
            super.addView(child);
        }
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if(dragHelper != null) {
            // continueSettling advances a running settle by one step; invalidating requests
            // another frame until it reports done.
            if (dragHelper.continueSettling(true)) {
                invalidate();
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final int action = ev.getActionMasked();
        // Up and cancel end the gesture, so the helper's tracking is reset and the event is not
        // intercepted.
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            dragHelper.cancel();
            return false;
        }

        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Helper failures are logged and swallowed, and false is returned in every case.
        try {
            dragHelper.processTouchEvent(event);
        } catch (Exception ex) {
            GuardLog.log("FloatDragLayout -> ", "FloatDragLayout -> onTouchEvent -> DragHelper failed to processTouchEvent. " + ex);
        }
        return false;
    }


    public final void initDragHelper(Context context, AttributeSet attrs) {
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {

            // Release bounds: minTop stays 0 and maxTop is -1 until a capture sets it to the
            // height left below the child.
            public int minTop;
            public int maxTop = -1;

            public final int getShieldWidth() {
                return dragChild.getShield().getWidth();
            }


            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // A drag starts only on the guard child and only while its guard reports touch
                // enabled.
                return dragChild.isGuardActive() && child == dragChild;
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                if (child != dragChild) {
                    return left;
                }

                // Stuck to side 1, left ranges from the left padding to width minus shield width
                // minus padding, e.g. width 1080, padding 0, shield 100 gives 0 to 980; on the
                // other side the lower bound drops by the child's width, so width 200 gives -200
                // to 1180.
                int lowerRange = getPaddingLeft();
                if (dragChild.getStickyBorderSide() != 1) {
                    lowerRange = getPaddingLeft() - dragChild.getWidth();
                }
                final int upperRange = getWidth() - getShieldWidth() - lowerRange;
                return Math.min(Math.max(left, lowerRange), upperRange);
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                if (child != dragChild) {
                    return top;
                }

                int lowerRange = getPaddingTop();
                int upperRange = getHeight() - child.getHeight() - lowerRange;
                return Math.min(Math.max(top, lowerRange), upperRange);
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return FloatDragLayout.this.getWidth();
            }

            @Override
            public int getViewVerticalDragRange(View child) {
                return FloatDragLayout.this.getHeight();
            }

            @Override
            public void onViewCaptured(View child, int activePointerId) {
                if (child != dragChild) {
                    return;
                }

                maxTop = getHeight() - child.getHeight();
            }

            @Override
            public void onViewDragStateChanged(int state) {
                // Once motion stops, the edge picked on release becomes the child's sticky side,
                // which the horizontal clamp reads on the next drag.
                if (state == ViewDragHelper.STATE_IDLE) {
                    dragChild.setStickyBorderSide(dragEdge);
                    dragChild.setDraggingStatus(false);
                } else if (state == ViewDragHelper.STATE_DRAGGING) {
                    dragChild.setDraggingStatus(true);
                }
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                if (releasedChild != dragChild) {
                    return;
                }

                // A horizontal fling faster than 3400 picks left (1) when moving left, else right
                // (2); a slower release picks by position, e.g. width 1080 and child 200 give
                // midpoint 440, so left 300 sticks left.
                if (Math.abs(xvel) > 3400.0F) {
                    if (xvel < -3400.0F) {
                        dragEdge = 1;
                    } else {
                        dragEdge = 2;
                    }
                } else {
                    if (releasedChild.getLeft() < ((getWidth() - releasedChild.getWidth()) >> 1)) {
                        dragEdge = 1;
                    } else {
                        dragEdge = 2;
                    }
                }

                int top = releasedChild.getTop();
                // e.g. top 500, yvel 6800 and maxTop 1600 add (1 - 0.5) * 800 = 400, giving 900
                // before clamping.
                if (Math.abs(yvel) > 3400.0F) {
                    // A fast vertical fling moves the view further along the fling direction
                    top = (int) (top + (double) (1.0F - 3400.0F / Math.abs(yvel)) * (maxTop >> 1) * ((yvel > 0.0F) ? 1 : -1));
                }
                if (top < minTop) {
                    top = minTop;
                } else {
                    if (top > maxTop) {
                        top = maxTop;
                    }
                }

                // The drop is applied through the child's top margin and left or right gravity.
                final LayoutParams layoutParams = (LayoutParams) dragChild.getLayoutParams();
                layoutParams.topMargin = top;
                if (dragEdge == 1) {
                    layoutParams.gravity = Gravity.LEFT;
                } else {
                    layoutParams.gravity = Gravity.RIGHT;
                }
                invalidate();
            }
        });
    }

    public void attachDragChild(SafetyGuardView dragChild, LayoutParams layoutParams) {
        checkNoDragChild();

        this.dragChild = dragChild;
        this.dragChild.setLayoutParams(layoutParams);
        this.addView(this.dragChild);
    }

    public final void checkNoDragChild() throws IllegalStateException {
        if (dragChild != null) {
            throw new IllegalStateException("The drag child has been added already.");
        }
    }
}
