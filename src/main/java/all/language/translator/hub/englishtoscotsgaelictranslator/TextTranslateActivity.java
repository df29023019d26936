/*
 * Typed-text translation screen. The translate button's listener calls translate, which runs
 * UrlRequest on a worker thread through the shared LanguageSettings fields. Back on the UI thread,
 * translate shows the result and adds input and output to HistoryDatabase. The translate, clear
 * and share listeners receive this activity, and a fourth button opens the history list.
 */
package all.language.translator.hub.englishtoscotsgaelictranslator;

import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.net.URLEncoder;

import app.listeners.TextTranslateActionListener;
import app.listeners.UrlRequest;
import language.LanguageSettings;

/**
 * Typed-text translation; each result is saved to the history.
 */
public class TextTranslateActivity extends AppCompatActivity {
    public EditText inputText;
    public TextView outputText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_translate);
        inputText = findViewById(R.id.inputText);
        outputText = findViewById(R.id.outputText);
        findViewById(R.id.btnTranslate).setOnClickListener(new TextTranslateActionListener(this, 0));
        findViewById(R.id.btnClear).setOnClickListener(new TextTranslateActionListener(this, 1));
        findViewById(R.id.btnShare).setOnClickListener(new TextTranslateActionListener(this, 2));
        findViewById(R.id.btnHistory).setOnClickListener(view -> startActivity(new Intent(this, TextHistoryListActivity.class)));
    }

    public void translate(String text) {
        new Thread(() -> {
            String result;
            try {
                // The static field is reset first so that a failed request, which leaves it
                // unchanged, reads as empty rather than as an earlier result shared with other
                // screens.
                LanguageSettings.translatedText = "";
                new UrlRequest(URLEncoder.encode(text, "UTF-8"), LanguageSettings.sourceLanguageCode, LanguageSettings.targetLanguageCode);
                result = LanguageSettings.translatedText;
            } catch (Exception e) {
                // Any failure, encoding or network, becomes an empty result, which shows the
                // failure toast and saves nothing.
                result = "";
            }
            // Copied to an effectively final local so the UI-thread lambda can capture it.
            String translation = result;
            runOnUiThread(() -> {
                if (translation.isEmpty()) {
                    Toast.makeText(this, R.string.translation_failed, Toast.LENGTH_SHORT).show();
                } else {
                    outputText.setText(translation);
                    try (HistoryDatabase history = new HistoryDatabase(this)) {
                        history.add(text, translation);
                    }
                }
            });
        }).start();
    }

    public void afterAction() {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(inputText.getWindowToken(), 0);
    }
}
