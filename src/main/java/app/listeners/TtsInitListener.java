package app.listeners;

import all.language.translator.hub.englishtoscotsgaelictranslator.R;
import all.language.translator.hub.englishtoscotsgaelictranslator.TranslateScreen;

import android.speech.tts.TextToSpeech;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import java.util.Locale;

import language.LanguageSettings;

/**
 * Once the screen's TextToSpeech is ready, speaks its output in the target speech locale; an empty
 * output or a failed init gives a Snackbar on the clicked view. The kind only names the caller.
 */
public class TtsInitListener implements TextToSpeech.OnInitListener {
    public final TranslateScreen activity;
    public final View view;

    /**
     * The kind is ignored.
     */
    public TtsInitListener(TranslateScreen activity, View view, int kind) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void onInit(int status) {
        // The output is read when the engine is ready, not when the button was clicked.
        String text = activity.outputText.getText().toString();
        if (status != TextToSpeech.SUCCESS || text.isEmpty()) {
            Snackbar.make(view, status != TextToSpeech.SUCCESS ? R.string.tts_failed : R.string.no_text_speak,
                    Snackbar.LENGTH_SHORT).show();
        } else {
            // The locale comes from a tag, e.g. "en-GB" becomes language en, region GB.
            activity.textToSpeech.setLanguage(Locale.forLanguageTag(LanguageSettings.targetSpeechLocale));
            // QUEUE_FLUSH drops anything still being spoken.
            activity.textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
        }
    }
}
