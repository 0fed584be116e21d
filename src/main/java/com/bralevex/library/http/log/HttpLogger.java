/*
 * Declares a one-method logging sink. LoggerCompanion holds a shared default sink that forwards
 * each message at INFO level to the java.util.logging logger named "SKIO". The companion instance,
 * that logger and the default sink are static singletons created when LoggerCompanion loads.
 */
package com.bralevex.library.http.log;

import java.util.logging.Level;
import java.util.logging.Logger;

public interface HttpLogger {
    LoggerCompanion companion = LoggerCompanion.INSTANCE;

    void log(String message);

    public static final class LoggerCompanion {
        public static final LoggerCompanion INSTANCE = new LoggerCompanion();
        public static final Logger logger = Logger.getLogger("SKIO");
        public static final HttpLogger defaultLogger = new DefaultLogger(LoggerCompanion.INSTANCE);


        public LoggerCompanion() {
        }

        public static final Logger getLogger(LoggerCompanion instance) {
            return logger;
        }

        public final HttpLogger getDefaultLogger() {
            return defaultLogger;
        }

        /**
         * 默认实现，通过 java.util.logging 以 INFO 级别输出
         */
        public static final class DefaultLogger implements HttpLogger {
            public final LoggerCompanion outer;

            public DefaultLogger(LoggerCompanion outer) {
                this.outer = outer;
            }

            @Override
            public void log(String message) {
                // getLogger ignores its argument and returns the static logger, so outer has no
                // effect on where output goes.
                LoggerCompanion.getLogger(outer).log(Level.INFO, message);
            }
        }
    }
}
