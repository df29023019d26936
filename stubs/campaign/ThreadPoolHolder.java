// Stand-in for FIAM's listener manager
package campaign;

import java.util.*;
import java.util.concurrent.*;

public class ThreadPoolHolder {
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
    public final Map<Object, TaskBuilder> registrations = new HashMap<>();
    public final Map<Object, SubtaskRunner> runners = new HashMap<>();

    public static class TaskBuilder {}

    public interface SubtaskRunner { void handle(Object message, Object interaction); }
}
