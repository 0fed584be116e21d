/*
 * Default lifecycle implementation in which every callback only logs, at debug level, the callback
 * name and the runtime class's simple name. Subclasses call super to keep that trace.
 */
package app.lifecycle;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LifeCycleComponent implements LifeCycle {

    public final Logger logger;

    public LifeCycleComponent() {
        // Every instance logs under one fixed name whatever its subclass, so the class name is
        // carried in each message instead.
        this.logger = LoggerFactory.getLogger("LifeCycleComponent");
    }

    @Override
    public void onCreate() {
        this.logger.debug("onCreate - " + getClass().getSimpleName());
    }

    public final Logger getLogger() {
        return this.logger;
    }

    @Override
    public void onRefresh() {
        this.logger.debug("onRefresh - " + getClass().getSimpleName());
    }

    @Override
    public void onDestroy() {
        this.logger.debug("onDestroy - " + getClass().getSimpleName());
    }

    @Override
    public void onStart() {
        this.logger.debug("onStart - " + getClass().getSimpleName());
    }
}
