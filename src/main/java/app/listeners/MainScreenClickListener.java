/*
 * Handles two more main-screen buttons, chosen by the int passed at construction. Action 0 starts
 * ImageTranslateActivity and any other value starts PrivacyPolicyActivity. Both use CLEAR_TOP, so
 * an existing instance is reused, and both call onNavigated afterwards.
 */
package app.listeners;

import all.language.translator.hub.englishtoscotsgaelictranslator.ImageTranslateActivity;
import all.language.translator.hub.englishtoscotsgaelictranslator.MainActivity;
import all.language.translator.hub.englishtoscotsgaelictranslator.PrivacyPolicyActivity;

import android.content.Intent;
import android.view.View;

import java.util.Objects;

public final class MainScreenClickListener implements View.OnClickListener {
    public final MainActivity activity;
    /**
     * 0 selects image translation; every other value selects the privacy policy screen.
     */
    public final int action;

    public MainScreenClickListener(MainActivity activity, int action) {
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
                Intent intent = new Intent(mainActivity, ImageTranslateActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mainActivity.startActivity(intent);
                mainActivity.onNavigated();
                break;
            // The fallthrough case is the privacy policy, so an unexpected action value also lands
            // here.
            default:
                mainActivity = activity;
                Objects.requireNonNull(mainActivity);
                Intent intent2 = new Intent(mainActivity, PrivacyPolicyActivity.class);
                intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mainActivity.startActivity(intent2);
                mainActivity.onNavigated();
                break;
        }
    }
}
