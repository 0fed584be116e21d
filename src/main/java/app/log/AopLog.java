/*
 * Static wrapper over a java.util.logging logger that passes info and warning messages through
 * only while enabled, false by default, is set.
 */
package app.log;

import java.util.logging.Logger;

public class AopLog {
    public static Logger logger = Logger.getLogger("AOP-MODULE");
    public static boolean enabled = false;

    public static void info(String msg){
        if(enabled){
            logger.info(msg);
        }
    }

    public static void warning(String msg){
        if(enabled){
            logger.warning(msg);
        }
    }
}
