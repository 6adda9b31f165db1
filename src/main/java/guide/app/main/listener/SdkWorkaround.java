/*
 * Reaches the framework's ActivityThread by reflection: it fetches the current thread instance,
 * opens the private flag with setAccessible and sets it true. Any missing class, method or field
 * comes back to the caller as an exception.
 */
package guide.app.main.listener;

import java.lang.reflect.Field;

/**
 * On Android 9, stops the warning dialog about hidden API use by marking it as already shown.
 */
public class SdkWorkaround {

    /** Throws where ActivityThread has no mHiddenApiWarningShown field (below Android 9). */
    public static void apply() throws Exception {
        Class<?> activityThread = Class.forName("android.app.ActivityThread");
        Object thread = activityThread.getDeclaredMethod("currentActivityThread").invoke(null);
        Field shown = activityThread.getDeclaredField("mHiddenApiWarningShown");
        shown.setAccessible(true);
        shown.setBoolean(thread, true);
    }
}
