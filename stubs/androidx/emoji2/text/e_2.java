// Stand-in for FIAM's listener notification task
package androidx.emoji2.text;

public record e_2(Object target, Object payload, Object payload2, int kind) implements Runnable {
    public void run() { ((campaign.ThreadPoolHolder.SubtaskRunner) target).handle(payload, payload2); }
}
