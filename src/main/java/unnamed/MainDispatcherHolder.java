/*
 * Chooses the process-wide main dispatcher once, during class initialization.
 */
package unnamed;

public abstract class MainDispatcherHolder {
    public static final MainDispatcher mainDispatcher;

    static {
        int processors = ProcessorCount.AVAILABLE_PROCESSORS;
        String str = null;
        try {
            str = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException ignored) {
        }
        MainDispatcher dispatcher;
        // Only a value that Boolean.parseBoolean accepts, such as "true" or "TRUE", selects the
        // Android main dispatcher. An absent value, "false" or "yes" gives MissingMainDispatcher,
        // and so does a null Android dispatcher.
        if (str != null ? !Boolean.parseBoolean(str) : true) {
            dispatcher = MissingMainDispatcher.instance;
        } else {
            SchedulerDispatcher defaultScheduler = DispatcherRegistry.defaultScheduler;
            AndroidMainDispatcher androidMain = AndroidDispatchers.main;
            dispatcher = androidMain;
            AndroidMainDispatcher alternate = androidMain != null ? androidMain.alternate : null;
            if (dispatcher == null) {
                dispatcher = MissingMainDispatcher.instance;
            }
        }
        mainDispatcher = dispatcher;
    }
}
