/*
 * Handles two main-screen buttons, chosen by the int passed at construction. Action 0 starts
 * VoiceTranslateActivity and then calls onNavigated on the activity. Any other value asks the
 * activity to run its rate-app flow.
 */
package app.listeners;

import all.language.translator.hub.englishtoscotsgaelictranslator.MainActivity;
import all.language.translator.hub.englishtoscotsgaelictranslator.VoiceTranslateActivity;

import android.content.Intent;
import android.view.View;

import java.util.Objects;

public final class MainNavigationClickListener implements View.OnClickListener {
    public final MainActivity activity;
    /**
     * 0 opens voice translation; any other value, including negative ones, runs rateApp.
     */
    public final int action;

    public MainNavigationClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity;
        switch (action) {
            case 0:
                mainActivity = activity;
                Objects.requireNonNull(mainActivity);
                Intent intent = new Intent(mainActivity, VoiceTranslateActivity.class);
                // An existing VoiceTranslateActivity in the task is reused rather than stacked.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mainActivity.startActivity(intent);
                mainActivity.onNavigated();
                break;
            // This branch has no requireNonNull, so a null activity fails on the rateApp call
            // itself.
            default:
                activity.rateApp();
                break;
        }
    }
}
