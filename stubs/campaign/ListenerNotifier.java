// Stand-in for FIAM's listener notification task
package campaign;

public record ListenerNotifier(Object target, Object payload, Object payload2, int kind) implements Runnable {
    public void run() { ((ThreadPoolHolder.SubtaskRunner) target).handle(payload, payload2); }
}
