/*
 * Voice translation screen on the shared translate layout. A recognition intent launched through
 * speechLauncher returns its matches, and the first match fills the input for translating.
 */
package all.language.translator.hub.englishtoscotsgaelictranslator;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.List;

import app.listeners.VoiceTranslateActionListener;
import app.listeners.VoiceTranslateClickListener;

/**
 * Translates speech: the first recognised result fills the input.
 */
public class VoiceTranslateActivity extends TranslateScreen {
    /**
     * Registered at construction, as the Activity Result API requires; a cancelled result, missing
     * data or an empty list leaves the input untouched. Index 0 is the recogniser's best match.
     */
    public final ActivityResultLauncher<Intent> speechLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                List<String> texts = result.getResultCode() != RESULT_OK || result.getData() == null ? null
                        : result.getData().getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                if (texts != null && !texts.isEmpty()) {
                    inputText.setText(texts.get(0));
                }
            });

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        // R.string.voice_translate labels the third button.
        setUp(R.string.voice_translate, new VoiceTranslateActionListener(this, 0),
                new VoiceTranslateActionListener(this, 1), new VoiceTranslateActionListener(this, 2),
                new VoiceTranslateClickListener(this, 0), new VoiceTranslateClickListener(this, 1));
    }

    public void onUserAction() {
        hideKeyboard();
    }
}
