package app.listeners;

import all.language.translator.hub.englishtoscotsgaelictranslator.ImageTranslateActivity;
import all.language.translator.hub.englishtoscotsgaelictranslator.R;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.android.material.snackbar.Snackbar;

import languages.LanguageState;
import network.NetworkUtils;

/**
 * Click handler for the image-translate screen, chosen by action: 0 starts a new TextToSpeech
 * engine, and any other value swaps the source and target languages, then re-translates any input.
 */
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
                // field. TtsInitListener2 gets the clicked view so it can react once the engine
                // reports its init status.
                a.textToSpeech = new TextToSpeech(
                        a,
                        new TtsInitListener2(
                                a,
                                view,
                                0
                        )
                );
            }
            default -> {
                final ImageTranslateActivity a = this.activity;
                View view = v;
                Animation animation = AnimationUtils.loadAnimation(a.getApplicationContext(), R.anim.rotate);
                a.swapIcon.startAnimation(animation);
                // Swap each source/target pair in place without a temporary variable
                LanguageState.sourceName = LanguageState.sourceName + LanguageState.targetName;
                LanguageState.targetName = LanguageState.sourceName.substring(0, LanguageState.sourceName.length() - LanguageState.targetName.length());
                LanguageState.sourceName = LanguageState.sourceName.substring(LanguageState.targetName.length());
                a.sourceLanguageView.setText(LanguageState.sourceName);
                a.targetLanguageView.setText(LanguageState.targetName);
                // The same concatenate-and-split swap, applied to the codes and then the locales,
                // so that all three pairs stay aligned.
                LanguageState.sourceCode = LanguageState.sourceCode + LanguageState.targetCode;
                LanguageState.targetCode = LanguageState.sourceCode.substring(0, LanguageState.sourceCode.length() - LanguageState.targetCode.length());
                LanguageState.sourceCode = LanguageState.sourceCode.substring(LanguageState.targetCode.length());
                LanguageState.sourceLocale = LanguageState.sourceLocale + LanguageState.targetLocale;
                LanguageState.targetLocale = LanguageState.sourceLocale.substring(0, LanguageState.sourceLocale.length() - LanguageState.targetLocale.length());
                LanguageState.sourceLocale = LanguageState.sourceLocale.substring(LanguageState.targetLocale.length());
                // Existing input is re-translated in the new direction. This check uses the
                // untrimmed length, while the text sent is trimmed.
                if (a.inputText.getText().toString().length() > 0) {
                    if (NetworkUtils.isConnected(a.getApplicationContext())) {
                        String text = a.inputText.getText().toString().trim();
                        a.progressBar.setVisibility(View.VISIBLE);
                        // Translation runs off the UI thread. The progress bar is shown before the
                        // thread starts so it is visible at once.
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
                // Runs on every path, including the snackbar-only ones.
                a.afterAction();
            }
        }
    }
}
