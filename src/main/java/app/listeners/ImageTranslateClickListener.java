/*
 * Handles two controls of the image-translation screen. Action 0 starts text-to-speech, and any
 * other value swaps the source and target languages and then translates again. The swap writes the
 * shared static fields of LanguageSettings, and the two language-name views are refreshed from
 * those fields. The new translation uses the same text and network checks, and the same
 * TranslateRunnable mode, as the translate button. It then calls afterAction.
 */
package app.listeners;

import all.language.translator.hub.englishtoscotsgaelictranslator.ImageTranslateActivity;
import all.language.translator.hub.englishtoscotsgaelictranslator.R;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.android.material.snackbar.Snackbar;

import language.LanguageSettings;
import network.NetworkUtils;

public final class ImageTranslateClickListener implements View.OnClickListener {
    public final int action;
    public final ImageTranslateActivity activity;
    public ImageTranslateClickListener(ImageTranslateActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0 -> {
                final ImageTranslateActivity a = this.activity;
                final View view = v;
                // A new engine is created on every click and replaces the one in the activity
                // field, which is shut down first. TtsInitListener gets the clicked view so it
                // can react once the engine reports its init status.
                if (a.textToSpeech != null) {
                    a.textToSpeech.shutdown();
                }
                a.textToSpeech = new TextToSpeech(
                        a,
                        new TtsInitListener(
                                a,
                                view,
                                0
                        )
                );
            }
            default -> {
                final ImageTranslateActivity a = this.activity;
                View view = v;
                // The rotate animation on the swap icon starts before anything else, whatever the
                // later checks decide.
                Animation animation = AnimationUtils.loadAnimation(a.getApplicationContext(), R.anim.rotate);
                a.swapIcon.startAnimation(animation);
                // Swap each source/target pair in place without a temporary variable
                LanguageSettings.sourceLanguageName = LanguageSettings.sourceLanguageName + LanguageSettings.targetLanguageName;
                // Worked example: source "English" and target "Gaelic". After the concatenation,
                // source is "EnglishGaelic" (13 chars). Target becomes its first 13 - 6 = 7 chars,
                // which is "English". The next step then drops the first 7 chars, the new target's
                // length, and leaves "Gaelic". The steps must run in this order for the lengths to
                // line up.
                LanguageSettings.targetLanguageName = LanguageSettings.sourceLanguageName.substring(0, LanguageSettings.sourceLanguageName.length() - LanguageSettings.targetLanguageName.length());
                LanguageSettings.sourceLanguageName = LanguageSettings.sourceLanguageName.substring(LanguageSettings.targetLanguageName.length());
                a.sourceLanguageView.setText(LanguageSettings.sourceLanguageName);
                a.targetLanguageView.setText(LanguageSettings.targetLanguageName);
                // Codes and speech locales go through the same three-step swap, so all three
                // source/target pairs keep describing the same two languages.
                LanguageSettings.sourceLanguageCode = LanguageSettings.sourceLanguageCode + LanguageSettings.targetLanguageCode;
                LanguageSettings.targetLanguageCode = LanguageSettings.sourceLanguageCode.substring(0, LanguageSettings.sourceLanguageCode.length() - LanguageSettings.targetLanguageCode.length());
                LanguageSettings.sourceLanguageCode = LanguageSettings.sourceLanguageCode.substring(LanguageSettings.targetLanguageCode.length());
                LanguageSettings.sourceSpeechLocale = LanguageSettings.sourceSpeechLocale + LanguageSettings.targetSpeechLocale;
                LanguageSettings.targetSpeechLocale = LanguageSettings.sourceSpeechLocale.substring(0, LanguageSettings.sourceSpeechLocale.length() - LanguageSettings.targetSpeechLocale.length());
                LanguageSettings.sourceSpeechLocale = LanguageSettings.sourceSpeechLocale.substring(LanguageSettings.targetSpeechLocale.length());
                // Existing input is re-translated in the new direction; whitespace-only input
                // counts as none.
                if (a.inputText.getText().toString().trim().length() > 0) {
                    if (NetworkUtils.isConnected(a.getApplicationContext())) {
                        String text = a.inputText.getText().toString().trim();
                        // The progress bar is made visible before the thread starts, on the UI
                        // thread.
                        a.progressBar.setVisibility(View.VISIBLE);
                        new Thread(
                                new TranslateRunnable(
                                        a,
                                        text,
                                        0
                                )
                        ).start();
                    } else {
                        Snackbar.make(view, a.getString(R.string.check_internet), Snackbar.LENGTH_SHORT).show();
                    }
                } else {
                    Snackbar.make(view, a.getString(R.string.enter_text), Snackbar.LENGTH_SHORT).show();
                }
                // afterAction runs after the swap in every case, whether translation started or a
                // message was shown.
                a.afterAction();
            }
        }
    }
}
