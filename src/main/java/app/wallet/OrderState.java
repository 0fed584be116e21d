/*
 * Models three order stages: waiting, pick-up and deliver. Each stage supplies title and hint
 * string resources, says whether calling and navigating are offered, picks which half of a text
 * pair to display, and sends its own tracking events. Callers obtain a stage through
 * Factory.create with a tag string. Each stage class creates its single instance lazily on first
 * request and returns that same object afterwards.
 */
package app.wallet;

import com.torsavio.module.business.R;

import app.util.EventTracker;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class OrderState {
    /**
     * Created once in the static initializer and shared by all callers.
     */
    public static final Factory factory;

    /**
     * Picks one element of the pair for display. Every stage returns an empty string when the pair
     * or the chosen element is null.
     */
    public abstract String extractText(Pair<String, String> pair);

    /**
     * String resource for the stage's hint. DeliverState returns -1 here instead of a resource id.
     */
    public abstract int getHintRes();

    public abstract int getTitleRes();

    /**
     * Whether the stage offers a phone call. Where this is false, trackPhoneCall sends nothing.
     */
    public abstract boolean isCallable();

    /**
     * Whether the stage offers navigation. WaitingState returns false, and its trackNavClick sends
     * nothing.
     */
    public abstract boolean isNavigable();

    public abstract void trackNavClick();

    /**
     * All three stages send an order-click event, each with its own event id.
     */
    public abstract void trackOrderClick();

    public abstract void trackPhoneCall();

    static {
        factory = new OrderState.Factory(null);
    }

    public static final class WaitingState extends OrderState {
        public static final OrderState.WaitingState.WaitingStateCompanion companion;
        /**
         * Holds the lazily created singleton. getOrCreate fills it through setInstance while
         * holding the companion's lock.
         */
        public static OrderState instance;

        @Override
        public void trackOrderClick() {
            EventTracker.instance.trackEvent(R.string.umeng_click_order_wait);
        }

        @Override
        public void trackPhoneCall() {
            EventTracker.instance.trackEvent(R.string.umeng_click_phone_wait);
        }

        @Override
        public int getHintRes() {
            return R.string.str_waiting_passenger_hint_2;
        }

        @Override
        public boolean isCallable() {
            return true;
        }

        @Override
        public boolean isNavigable() {
            return false;
        }

        @Override
        public void trackNavClick() {

        }

        @Override
        public String extractText(Pair<String, String> pair) {
            // The waiting stage shows the second element of the pair.
            if (pair != null) {
                String it = pair.getSecond();
                if (it != null) {
                    return it;
                }
            }
            return "";
        }

        @Override
        public int getTitleRes() {
            return R.string.str_waiting_passenger;
        }

        public WaitingState() {
            super();
        }

        public WaitingState(DefaultConstructorMarker marker) {
            this();
        }

        static {
            // The companion is built when the class initializes, so the factory can call
            // getOrCreate on it without a null check.
            companion = new OrderState.WaitingState.WaitingStateCompanion(null);
        }

        public static final void setInstance(OrderState state) {
            OrderState.WaitingState.instance = state;
        }

        public static final OrderState getInstance() {
            return OrderState.WaitingState.instance;
        }

        public static final class WaitingStateCompanion {
            /**
             * Double-checked creation. The unlocked read skips the lock once the instance exists.
             * The second read inside the lock stops two threads that both saw null from creating
             * two instances. The lock is this companion object, one per stage class.
             */
            public final OrderState getOrCreate() {
                OrderState it = OrderState.WaitingState.getInstance();
                if (it == null) {
                    synchronized (this) {
                        it = OrderState.WaitingState.getInstance();
                        if (it == null) {
                            it = new OrderState.WaitingState(null);
                            OrderState.WaitingState.setInstance(it);
                        }
                    }
                }
                return it;
            }

            public WaitingStateCompanion() {
            }

            public WaitingStateCompanion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    public static final class PickUpState extends OrderState {
        public static final OrderState.PickUpState.PickUpStateCompanion companion;
        public static OrderState instance;

        @Override
        public void trackOrderClick() {
            EventTracker.instance.trackEvent(R.string.umeng_click_order_pick);
        }

        @Override
        public void trackPhoneCall() {
            EventTracker.instance.trackEvent(R.string.umeng_click_phone_pick);
        }

        @Override
        public void trackNavClick() {
            EventTracker.instance.trackEvent(R.string.umeng_click_nav_pick);
        }

        @Override
        public int getHintRes() {
            return R.string.str_waiting_passenger_hint_1;
        }

        @Override
        public boolean isCallable() {
            return true;
        }

        @Override
        public boolean isNavigable() {
            return true;
        }

        @Override
        public String extractText(Pair<String, String> pair) {
            if (pair != null) {
                // Pick-up is the only stage that shows the first element of the pair; the other
                // two show the second.
                String it = pair.getFirst();
                if (it != null) {
                    return it;
                }
            }
            return "";
        }

        @Override
        public int getTitleRes() {
            return R.string.str_to_pick_up_passenger;
        }

        public PickUpState() {
            super();
        }

        public PickUpState(DefaultConstructorMarker marker) {
            this();
        }

        static {
            companion = new OrderState.PickUpState.PickUpStateCompanion(null);
        }

        public static final void setInstance(OrderState state) {
            OrderState.PickUpState.instance = state;
        }

        public static final OrderState getInstance() {
            return OrderState.PickUpState.instance;
        }

        public static final class PickUpStateCompanion {
            public final OrderState getOrCreate() {
                OrderState it = OrderState.PickUpState.getInstance();
                if (it == null) {
                    synchronized (this) {
                        it = OrderState.PickUpState.getInstance();
                        if (it == null) {
                            it = new OrderState.PickUpState(null);
                            OrderState.PickUpState.setInstance(it);
                        }
                    }
                }
                return it;
            }

            public PickUpStateCompanion() {
            }

            public PickUpStateCompanion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    public static final class DeliverState extends OrderState {
        public static final OrderState.DeliverState.DeliverStateCompanion companion;
        public static OrderState instance;

        @Override
        public void trackOrderClick() {
            EventTracker.instance.trackEvent(R.string.umeng_click_order_send);
        }

        @Override
        public void trackPhoneCall() {

        }

        @Override
        public int getHintRes() {
            // Returns -1 rather than a string resource id, unlike the other two stages.
            return -1;
        }

        @Override
        public boolean isCallable() {
            return false;
        }

        @Override
        public boolean isNavigable() {
            return true;
        }

        @Override
        public void trackNavClick() {
            EventTracker.instance.trackEvent(R.string.umeng_click_nav_send);
        }

        @Override
        public String extractText(Pair<String, String> pair) {
            if (pair != null) {
                String it = pair.getSecond();
                if (it != null) {
                    return it;
                }
            }
            return "";
        }

        @Override
        public int getTitleRes() {
            return R.string.str_to_deliver_passenger;
        }

        public DeliverState() {
            super();
        }

        public DeliverState(DefaultConstructorMarker marker) {
            this();
        }

        static {
            companion = new OrderState.DeliverState.DeliverStateCompanion(null);
        }

        public static final void setInstance(OrderState state) {
            OrderState.DeliverState.instance = state;
        }

        public static final OrderState getInstance() {
            return OrderState.DeliverState.instance;
        }

        public static final class DeliverStateCompanion {
            public final OrderState getOrCreate() {
                OrderState it = OrderState.DeliverState.getInstance();
                if (it == null) {
                    synchronized (this) {
                        it = OrderState.DeliverState.getInstance();
                        if (it == null) {
                            it = new OrderState.DeliverState(null);
                            OrderState.DeliverState.setInstance(it);
                        }
                    }
                }
                return it;
            }

            public DeliverStateCompanion() {
            }

            public DeliverStateCompanion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    public static final class Factory {
        /**
         * Maps a tag to its stage singleton. The switch on hashCode narrows to one candidate and
         * equals confirms it, so a different string with a colliding hash leaves through break.
         * Any tag other than the three names, such as "OrderStateDone", ends at the
         * IllegalArgumentException. A null tag is rejected earlier by the parameter check.
         */
        public final OrderState create(String tag) {
            Intrinsics.checkParameterIsNotNull(tag, "tag");
            switch (tag.hashCode()) {
                case 98283135:
                    if (tag.equals("OrderStatePickUp")) {
                        return OrderState.PickUpState.companion.getOrCreate();
                    }
                    break;
                case 446163658:
                    if (tag.equals("OrderStateWaiting")) {
                        return OrderState.WaitingState.companion.getOrCreate();
                    }
                    break;
                // This is the last case, so a failed equals here falls straight through to the
                // throw without a break.
                case 880434594:
                    if (tag.equals("OrderStateDeliver")) {
                        return OrderState.DeliverState.companion.getOrCreate();
                    }
            }

            throw new IllegalArgumentException("初始化 OrderStateOperate 失败");
        }

        public Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
