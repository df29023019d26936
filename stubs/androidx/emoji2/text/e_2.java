// Stand-in for Firebase In-App Messaging's listener notification task: tells the runner of the interaction
package androidx.emoji2.text;

public record e_2(Object target, Object payload, Object payload2, int kind) implements Runnable {
    @Override
    public void run() {
        ((campaign.ThreadPoolHolder.SubtaskRunner) target).handle(payload, payload2);
    }
}
