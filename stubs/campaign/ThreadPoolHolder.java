// Stand-in for Firebase In-App Messaging's developer listener manager and its thread pool
package campaign;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolHolder {
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
    public final Map<Object, TaskBuilder> registrations = new HashMap<>();
    public final Map<Object, SubtaskRunner> runners = new HashMap<>();

    public static class TaskBuilder {
    }

    public interface SubtaskRunner {
        void handle(Object message, Object interaction);
    }
}
