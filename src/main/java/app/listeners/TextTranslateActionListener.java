/*
 * Handles three buttons of the text-translation screen by the action number fixed at construction.
 * Action 0 checks for text and a connection, then passes the trimmed input to the activity's
 * translate. Action 1 clears both the input and the output fields. Any other value opens a share
 * chooser with the output text. Every path ends with afterAction.
 */
package app.listeners;

import all.language.translator.hub.englishtoscotsgaelictranslator.R;
import all.language.translator.hub.englishtoscotsgaelictranslator.TextTranslateActivity;

import android.content.Intent;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import network.NetworkUtils;

public final class TextTranslateActionListener implements View.OnClickListener {
    public final int action;
    public final TextTranslateActivity activity;

    public TextTranslateActionListener(TextTranslateActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0 -> {
                final TextTranslateActivity a = this.activity;
                View view = v;
                // Input is trimmed before the test, so whitespace-only text shows the enter-text
                // message, and the network is checked only when there is real text.
                if (a.inputText.getText().toString().trim().length() > 0) {
                    if (NetworkUtils.isConnected(a.getApplicationContext())) {
                        String str = a.inputText.getText().toString().trim();
                        // Translation is handed to the activity's translate method, which receives
                        // the trimmed text.
                        a.translate(str);
                    } else {
                        Snackbar.make(view, a.getString(R.string.check_internet), Snackbar.LENGTH_SHORT).show();
                    }
                } else {
                    Snackbar.make(view, a.getString(R.string.enter_text), Snackbar.LENGTH_SHORT).show();
                }
                a.afterAction();
            }
            case 1 -> {
                final TextTranslateActivity a = this.activity;

                a.inputText.setText("");
                a.outputText.setText("");
                a.afterAction();
            }
            default -> {
                final TextTranslateActivity a = this.activity;
                // ACTION_SEND with type text/plain lets apps that accept plain text appear in the
                // chooser. The subject is a fixed string resource and the chooser title is the app
                // name.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, a.getResources().getString(R.string.share_transllate));
                intent.putExtra(Intent.EXTRA_TEXT, a.outputText.getText().toString());
                a.startActivity(Intent.createChooser(intent, a.getResources().getString(R.string.app_name)));
                a.afterAction();
            }
        }
    }
}
