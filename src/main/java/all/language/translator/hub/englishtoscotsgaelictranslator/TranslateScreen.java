/*
 * Base for the image and voice translation screens, which call setUp from onCreate to inflate the
 * shared layout, bind views and attach five click listeners. Translations report through
 * translationHandler on the main looper. The handler hides the progress bar and shows either
 * LanguageSettings.translatedText or a failure toast. textToSpeech is set from outside this class,
 * and onDestroy shuts it down.
 */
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
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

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
    /**
     * Bound to the main looper, so messages sent from a worker thread update views on the UI
     * thread; any what other than 0 counts as failure.
     */
    public final Handler translationHandler = new Handler(Looper.getMainLooper(), message -> {
        progressBar.setVisibility(View.GONE);
        if (message.what == 0) {
            outputText.setText(LanguageSettings.translatedText);
        } else {
            Toast.makeText(this, R.string.translation_failed, Toast.LENGTH_SHORT).show();
        }
        return true;
    });

    /** Shows the screen; the listeners go to translate, copy, the third button, speak and swap. */
    void setUp(int thirdText, View.OnClickListener... listeners) {
        setContentView(R.layout.activity_translate);
        inputText = findViewById(R.id.inputText);
        outputText = findViewById(R.id.outputText);
        sourceLanguageView = findViewById(R.id.sourceLanguage);
        targetLanguageView = findViewById(R.id.targetLanguage);
        progressBar = findViewById(R.id.progressBar);
        swapIcon = findViewById(R.id.btnSwap);
        sourceLanguageView.setText(LanguageSettings.sourceLanguageName);
        targetLanguageView.setText(LanguageSettings.targetLanguageName);
        ((Button) findViewById(R.id.btnAction)).setText(thirdText);
        // listeners needs at least five entries, in this order; fewer throws
        // ArrayIndexOutOfBoundsException, and extras are ignored.
        int[] ids = {R.id.btnTranslate, R.id.btnCopy, R.id.btnAction, R.id.btnSpeak, R.id.btnSwap};
        for (int i = 0; i < ids.length; i++) {
            findViewById(ids[i]).setOnClickListener(listeners[i]);
        }
    }

    void hideKeyboard() {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(inputText.getWindowToken(), 0);
    }

    @Override
    protected void onDestroy() {
        // textToSpeech stays null until something assigns it, hence the check; shutdown releases
        // the speech engine.
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }
}
