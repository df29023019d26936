/*
 * Handles two voice-screen buttons, chosen by the int passed at construction. Action 0 starts a
 * new TextToSpeech engine whose initialisation listener gets the activity and the clicked view.
 * Any other value swaps source and target language names, codes and speech locales in the shared
 * LanguageSettings statics and updates the two labels. It then retranslates the current input when
 * there is text and a connection.
 */
package app.listeners;

import all.language.translator.hub.englishtoscotsgaelictranslator.R;
import all.language.translator.hub.englishtoscotsgaelictranslator.VoiceTranslateActivity;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.google.android.material.snackbar.Snackbar;

import java.util.Objects;

import language.LanguageSettings;
import network.NetworkUtils;

public final class VoiceTranslateClickListener implements View.OnClickListener {
    public final VoiceTranslateActivity activity;
    public final int action;

    public VoiceTranslateClickListener(VoiceTranslateActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VoiceTranslateActivity voiceTranslateActivity;
        switch (action) {
            case 0:
                // Only this branch checks for a null activity; the swap branch uses it directly.
                Objects.requireNonNull(activity);
                // A new TextToSpeech engine is built on every tap and stored on the activity, after
                // the previous one is shut down; the listener runs once the engine finishes
                // initialising.
                if (activity.textToSpeech != null) {
                    activity.textToSpeech.shutdown();
                }
                activity.textToSpeech = new TextToSpeech(activity, new TtsInitListener(activity,view, 2));
                break;
            default:
                voiceTranslateActivity = activity;
                voiceTranslateActivity.swapIcon.startAnimation(AnimationUtils.loadAnimation(voiceTranslateActivity.getApplicationContext(), R.anim.rotate));
                // swap source and target: names, language codes and speech locales
                LanguageSettings.sourceLanguageName = LanguageSettings.sourceLanguageName + LanguageSettings.targetLanguageName;
                LanguageSettings.targetLanguageName = LanguageSettings.sourceLanguageName.substring(0, LanguageSettings.sourceLanguageName.length() - LanguageSettings.targetLanguageName.length());
                // Skipping the new target's length leaves the old target as the new source. This
                // relies on the line above running first.
                LanguageSettings.sourceLanguageName = LanguageSettings.sourceLanguageName.substring(LanguageSettings.targetLanguageName.length());
                // The labels are set only after the names have been swapped.
                voiceTranslateActivity.sourceLanguageView.setText(LanguageSettings.sourceLanguageName);
                voiceTranslateActivity.targetLanguageView.setText(LanguageSettings.targetLanguageName);
                // The language codes are swapped the same way, so TranslateTask reads the new
                // direction from these statics.
                LanguageSettings.sourceLanguageCode = LanguageSettings.sourceLanguageCode + LanguageSettings.targetLanguageCode;
                LanguageSettings.targetLanguageCode = LanguageSettings.sourceLanguageCode.substring(0, LanguageSettings.sourceLanguageCode.length() - LanguageSettings.targetLanguageCode.length());
                LanguageSettings.sourceLanguageCode = LanguageSettings.sourceLanguageCode.substring(LanguageSettings.targetLanguageCode.length());
                // The speech locales are swapped too, so the next recognizer launch listens in the
                // new source language.
                LanguageSettings.sourceSpeechLocale = LanguageSettings.sourceSpeechLocale + LanguageSettings.targetSpeechLocale;
                LanguageSettings.targetSpeechLocale = LanguageSettings.sourceSpeechLocale.substring(0, LanguageSettings.sourceSpeechLocale.length() - LanguageSettings.targetSpeechLocale.length());
                LanguageSettings.sourceSpeechLocale = LanguageSettings.sourceSpeechLocale.substring(LanguageSettings.targetSpeechLocale.length());
                // After a swap, non-empty input is translated again in the new direction;
                // otherwise the same messages as the translate button are shown.
                if (voiceTranslateActivity.inputText.getText().toString().trim().length() > 0) {
                    if (NetworkUtils.isConnected(voiceTranslateActivity.getApplicationContext())) {
                        String trim = voiceTranslateActivity.inputText.getText().toString().trim();
                        // The progress bar is shown before the background thread starts.
                        voiceTranslateActivity.progressBar.setVisibility(View.VISIBLE);
                        new Thread(new TranslateTask(voiceTranslateActivity, trim, 0)).start();
                    } else {
                        Snackbar.make(view, voiceTranslateActivity.getString(R.string.check_internet), Snackbar.LENGTH_SHORT).show();
                    }
                } else {
                    Snackbar.make(view, voiceTranslateActivity.getString(R.string.enter_text), Snackbar.LENGTH_SHORT).show();
                }
                voiceTranslateActivity.onUserAction();
                break;
        }
    }
}
