package app.listeners;

import android.util.Log;

/**
 * Completion listener of the in-app review flow; the flow's outcome is not reported to the app.
 */
public final class ReviewFlowListener implements tasks.CompletionListener {
    public static final ReviewFlowListener INSTANCE = new ReviewFlowListener();

    @Override
    public void onComplete(tasks.PendingResult task) {
        // Logs the same line whether the flow succeeded or failed.
        Log.d("ReviewFlow", "In-app review flow finished");
    }
}
