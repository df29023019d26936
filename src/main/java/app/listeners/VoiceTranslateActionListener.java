/*
 * Handles three buttons on the voice translation screen, chosen by the int passed at construction.
 * Action 0 checks the input and the network, shows the progress bar, and starts TranslateTask mode
 * 0 on a new thread. Action 1 copies the output text to the clipboard. Any other value clears the
 * input and launches speech recognition in the source locale. Every branch ends with onUserAction
 * on the activity.
 */
package app.listeners;

import all.language.translator.hub.englishtoscotsgaelictranslator.R;
import all.language.translator.hub.englishtoscotsgaelictranslator.VoiceTranslateActivity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import language.LanguageSettings;
import network.NetworkUtils;

public final class VoiceTranslateActionListener implements View.OnClickListener {
    public final VoiceTranslateActivity activity;
    public final int action;

    public VoiceTranslateActionListener(VoiceTranslateActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // Whitespace-only input counts as empty and only shows the enter-text message.
                if (activity.inputText.getText().toString().trim().length() > 0) {
                    if (NetworkUtils.isConnected(activity.getApplicationContext())) {
                        String trim = activity.inputText.getText().toString().trim();
                        activity.progressBar.setVisibility(View.VISIBLE);
                        // The translation runs off the UI thread; its result comes back through
                        // the activity's translationHandler as message 0 or 1.
                        new Thread(new TranslateTask(activity, trim, 0)).start();
                    } else {
                        Snackbar.make(view, activity.getString(R.string.check_internet), Snackbar.LENGTH_SHORT).show();
                    }
                } else {
                    Snackbar.make(view, activity.getString(R.string.enter_text), Snackbar.LENGTH_SHORT).show();
                }
                activity.onUserAction();
                break;
            case 1:
                String string;
                // Empty output copies nothing and shows the no-text message instead.
                if (!activity.outputText.getText().toString().isEmpty()) {
                    ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("key", activity.outputText.getText().toString()));
                    string = activity.getString(R.string.text_copied);
                } else {
                    string = activity.getResources().getString(R.string.no_text_copy);
                }
                Snackbar.make(view, string, Snackbar.LENGTH_SHORT).show();
                activity.onUserAction();
                break;
            default:
                // The input is cleared before the launch, so it stays empty even when the launch
                // throws.
                activity.inputText.setText("");
                try {
                    Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, LanguageSettings.sourceSpeechLocale);
                    intent.putExtra(RecognizerIntent.EXTRA_PROMPT, activity.getString(R.string.speech_prompt));
                    // Any exception from building or launching the intent is caught below and
                    // reported with the speech-failed snackbar.
                    activity.speechLauncher.launch(intent, null);
                } catch (Exception e) {
                    e.printStackTrace();
                    Snackbar.make(view, activity.getString(R.string.speech_failed), Snackbar.LENGTH_SHORT).show();
                }
                activity.onUserAction();
                break;
        }
    }
}
