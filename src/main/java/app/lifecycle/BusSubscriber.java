package app.lifecycle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

@SuppressWarnings({"ALL"})
//@formatter:off
public final class BusSubscriber extends LifeCycleComponent {

    // Companion instance is created but not kept
    static {
        new BusSubscriberFactory(null);
    }

    public final Object target;

    // A null target is rejected here, before it is stored.
    public BusSubscriber(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "target");
        this.target = obj;
    }

    public static final class BusSubscriberFactory {
        public BusSubscriberFactory() {
        }

        public /* synthetic */ BusSubscriberFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public void onStart() {
        // Logging runs before registration, so the log appears even if registration throws.
        super.onStart();

        // Register the target only once
        if (!EventBus.getDefault().isRegistered(this.target)) {
            EventBus.getDefault().register(this.target);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The target leaves the bus with its owner, so it no longer receives events.
        if (EventBus.getDefault().isRegistered(this.target)) {
            EventBus.getDefault().unregister(this.target);
        }
    }
}
