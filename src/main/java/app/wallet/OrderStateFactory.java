/*
 * A process-wide instance, reached through obtainInstance, turns an order status into a handler.
 * Statuses 1 to 4 get page states, 5 to 7 and 9 get closable error states, and anything else gets
 * a non-closable error. Handlers are kept in a SparseArray keyed by status, so each status builds
 * its handler once and later calls return that same object.
 */
package app.wallet;

import android.content.Context;
import android.util.SparseArray;

import com.torsavio.module.business.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Creates order state handlers by order status and caches them.
 */
public final class OrderStateFactory {
    public static OrderStateFactory instance;
    /**
     * Keyed by the status int. Nothing in this class removes entries, so a handler keeps the
     * Context and strings from its first build.
     */
    public final SparseArray<OrderStateHandler> stateCache;
    /**
     * Holds the most recently built handler; it is overwritten on each cache miss and not read on
     * a hit.
     */
    public OrderStateHandler currentState;
    public static final SingletonHolder holder;


    public static final OrderStateFactory getInstance() {
        return instance;
    }


    public static final void setInstance(OrderStateFactory factory) {
        instance = factory;
    }

    @NotNull
    public final OrderStateHandler getState(@NotNull Context ctx, int state) {
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        // A hit ignores ctx entirely. For example, if status 3 is requested first from one
        // Activity and later from another, both get the ArriveDestState holding the first Context.
        OrderStateHandler cached = this.stateCache.get(state);
        if (cached != null) {
            return cached;
        } else {
            switch(state) {
                case 1:
                    this.currentState = new ArriveStartState(ctx);
                    break;
                case 2:
                    this.currentState = new PickUpState(ctx);
                    break;
                case 3:
                    this.currentState = new ArriveDestState(ctx);
                    break;
                case 4:
                    this.currentState = new SendBillState(ctx);
                    break;
                case 5:
                case 6:
                case 7:
                    String closeHint = ctx.getString(R.string.str_system_close_order_hint);
                    Intrinsics.checkExpressionValueIsNotNull(closeHint, "ctx.getString(R.string.s…_system_close_order_hint)");
                    this.currentState = new ErrorState(closeHint, true);
                    break;
                case 9:
                    String cancelHint = ctx.getString(R.string.str_system_cancel_order_hint);
                    Intrinsics.checkExpressionValueIsNotNull(cancelHint, "ctx.getString(R.string.s…system_cancel_order_hint)");
                    this.currentState = new ErrorState(cancelHint, true);
                    break;
                // Unknown codes, including 0, 8 and anything above 9, get a non-closable error,
                // which is then cached under its own code.
                default:
                    String errorHint = ctx.getString(R.string.str_order_state_error);
                    Intrinsics.checkExpressionValueIsNotNull(errorHint, "ctx.getString(R.string.str_order_state_error)");
                    this.currentState = new ErrorState(errorHint, false);
            }

            this.stateCache.put(state, this.currentState);
            return this.currentState;
        }
    }

    static {
        // One holder serves every obtainInstance call, and its monitor guards creation.
        holder = new SingletonHolder(null);
    }

    public static final OrderStateFactory obtainInstance() {
        return holder.getInstance();
    }


    public OrderStateFactory() {
        this.stateCache = new SparseArray<>();
    }


    public OrderStateFactory(DefaultConstructorMarker constructorMarker) {
        this();
    }

    public static final class SingletonHolder {

        /**
         * Checks the static field, then checks it again under this holder's lock, so two threads
         * racing on the first call create only one factory; later calls return without locking.
         */
        public final OrderStateFactory getInstance() {
            OrderStateFactory factory = OrderStateFactory.getInstance();
            if (factory == null) {
                synchronized(this) {
                    factory = OrderStateFactory.getInstance();
                    if (factory == null) {
                        factory = new OrderStateFactory(null);
                        OrderStateFactory.setInstance(factory);
                    }
                }
            }

            return factory;
        }

        public SingletonHolder() {
        }

        public SingletonHolder(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
