package app.common.config;

import app.common.session.CacheModel;
import com.torsavio.module.business.service.GetCommonConfigIntentService;

/**
 * Single shared instance created in the static block; it holds no state of its own.
 */
public final class CommonConfigLoader {
    public static final CommonConfigLoader INSTANCE;

    static {
        CommonConfigLoader loader = new CommonConfigLoader();
        INSTANCE = loader;
    }

    /**
     * The service starts on every call until the cache reports the config loaded.
     */
    public final void checkAndLoadConfig() {
        // Fetch the common config only if it has not been loaded yet
        if (!CacheModel.Companion.getInstance().getLoaded()) {
            GetCommonConfigIntentService.Starter.enqueue();
        }

    }
}
