/*
 * Debounces click handlers. aroundClick runs a wrapped one-argument click method only when more
 * than 500 ms of uptime have passed since the last click that ran, and logs each run or skip. One
 * instance, created in the static block and returned by aspectOf, holds a single last-click time
 * for every method it wraps.
 */
package app.aspect;

import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import app.log.AopLog;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;

public class ViewClickAspect {

	public static ViewClickAspect INSTANCE = null;
	public static Throwable initError;
	public long lastClickTime = 0L;

	static {
		// A failure here leaves INSTANCE null and keeps the error in initError, so aspectOf throws
		// with it as the cause instead of the class failing to load.
		try {
			createInstance();
		} catch (Throwable e) {
			initError = e;
		}
	}

	public static ViewClickAspect aspectOf() {
		if (INSTANCE == null) {
			throw new NoAspectBoundException("com.torsavio.module.aspect.ViewClickAspect", initError);
		} else {
			return INSTANCE;
		}
	}

	public static long getLastClickTime(ViewClickAspect aspect) {
		return aspect.lastClickTime;
	}

	public static void setLastClickTime(ViewClickAspect aspect, long time) {
		aspect.lastClickTime = time;
	}

	public void aroundClick(ProceedingJoinPoint joinPoint) {
		try {
			String methodName = joinPoint.getSignature().getName();

			View view = null;
			String viewText = "";

			// Only a single-argument join point counts as a view click; any other argument count
			// runs at once, with no debounce, and leaves lastClickTime unchanged.
			if (joinPoint.getArgs() != null && joinPoint.getArgs().length == 1) {
				view = (View) (joinPoint.getArgs()[0]);

				if (view instanceof TextView) {
					viewText = String.valueOf(((TextView) view).getText());
				}
			} else {
				AopLog.warning(methodName + " click method ignored ");

				joinPoint.proceed();

				return;
			}

			// Only let a click through if 500 ms have passed since the last one that ran
			long currentTime = SystemClock.uptimeMillis();
			if (currentTime - getLastClickTime(this) > 500L) {
				AopLog.info(methodName + " click method executed " + viewText);

				joinPoint.proceed();

				// The time is stored only after proceed returns. For example, with a last run at
				// 1000, a click at 1400 is dropped and one at 1501 runs; if the handler throws, no
				// time is stored.
				setLastClickTime(this, currentTime);
			} else {
				AopLog.warning(methodName + " click method ignored " + viewText);
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	public static void createInstance() {
		INSTANCE = new ViewClickAspect();
	}
}
