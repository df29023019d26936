package all.language.translator.hub.englishtoscotsgaelictranslator;

import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;

import language.LanguageSettings;

/**
 * What the image and voice screens share: their views, the translation handler (0 shows
 * LanguageSettings.translatedText, 1 a failure notice) and hiding the keyboard.
 */
public abstract class TranslateScreen extends AppCompatActivity {
    public EditText inputText;
    public TextView outputText;
    public TextView sourceLanguageView;
    public TextView targetLanguageView;
    public ProgressBar progressBar;
    public Button swapIcon;
    public TextToSpeech textToSpeech;
    public final Handler translationHandler = new Handler(Looper.getMainLooper(), message -> {
        progressBar.setVisibility(View.GONE);
        if (message.what == 0) {
            outputText.setText(LanguageSettings.translatedText);
        } else {
            Snackbar.make(outputText, R.string.translation_failed, Snackbar.LENGTH_SHORT).show();
        }
        return true;
    });

    /** Shows the screen; the listeners go to translate, copy, the third button, speak and swap. */
    void setUp(int thirdText, View.OnClickListener... listeners) {
        setContentView(R.layout.activity_translate);
        inputText = findViewById(R.id.input_text);
        outputText = findViewById(R.id.output_text);
        sourceLanguageView = findViewById(R.id.source_language);
        targetLanguageView = findViewById(R.id.target_language);
        progressBar = findViewById(R.id.progress_bar);
        swapIcon = findViewById(R.id.swap);
        sourceLanguageView.setText(LanguageSettings.sourceLanguageName);
        targetLanguageView.setText(LanguageSettings.targetLanguageName);
        ((Button) findViewById(R.id.third)).setText(thirdText);
        int[] ids = {R.id.translate, R.id.copy, R.id.third, R.id.speak, R.id.swap};
        for (int i = 0; i < ids.length; i++) {
            findViewById(ids[i]).setOnClickListener(listeners[i]);
        }
    }

    void hideKeyboard() {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(inputText.getWindowToken(), 0);
    }

    @Override
    protected void onDestroy() {
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }
}
