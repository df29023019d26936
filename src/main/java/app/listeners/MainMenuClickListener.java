/*
 * Handles clicks on main-screen menu entries, with the int passed at construction choosing the
 * branch. Action 0 opens TextTranslateActivity and action 1 opens CameraTranslateActivity, each
 * followed by onNavigated on the activity. Any other value opens the activity's menu panel instead
 * of starting a screen.
 */
package app.listeners;

import all.language.translator.hub.englishtoscotsgaelictranslator.CameraTranslateActivity;
import all.language.translator.hub.englishtoscotsgaelictranslator.MainActivity;
import all.language.translator.hub.englishtoscotsgaelictranslator.TextTranslateActivity;

import android.content.Intent;
import android.view.View;

import java.util.Objects;

import menu.MenuPanel;

public final class MainMenuClickListener implements View.OnClickListener {
    public final MainActivity activity;
    /**
     * Branch selector: 0 for text translation, 1 for camera translation, any other value for the
     * menu panel.
     */
    public final int action;

    public MainMenuClickListener(MainActivity activity, int action) {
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
                Intent intent = new Intent(mainActivity, TextTranslateActivity.class);
                // CLEAR_TOP brings back an instance already in the task and drops the activities
                // above it, so repeated taps do not stack copies.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mainActivity.startActivity(intent);
                mainActivity.onNavigated();
                break;
            case 1:
                mainActivity = activity;
                Objects.requireNonNull(mainActivity);
                Intent intent2 = new Intent(mainActivity, CameraTranslateActivity.class);
                intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mainActivity.startActivity(intent2);
                mainActivity.onNavigated();
                break;
            // There is no null check on activity here, but a panel that has not been set is
            // skipped quietly.
            default:
                MenuPanel menuPanel = activity.menuPanel;
                if (menuPanel != null) {
                    menuPanel.open();
                }
                break;
        }
    }
}
