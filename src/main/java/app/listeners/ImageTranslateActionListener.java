/*
 * Handles three buttons of the image-translation screen, chosen by the action number fixed at
 * construction. Action 0 translates the input text on a background thread. Action 1 copies the
 * output text to the clipboard. Any other value clears the input and either shows an interstitial
 * ad or starts loading one. Actions 0 and 1 finish by calling afterAction on the activity; the
 * clear path does not call it.
 */
package app.listeners;

import all.language.translator.hub.englishtoscotsgaelictranslator.ImageTranslateActivity;
import all.language.translator.hub.englishtoscotsgaelictranslator.R;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import network.NetworkUtils;

public final class ImageTranslateActionListener implements View.OnClickListener {
    public final int action;
    public final ImageTranslateActivity activity;
    public ImageTranslateActionListener(ImageTranslateActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0 -> {
                final ImageTranslateActivity a = this.activity;
                View view = v;

                // Input is trimmed before the length test, so whitespace-only text shows the
                // enter-text message. The network check is reached only when there is real text.
                if (a.inputText.getText().toString().trim().length() > 0) {
                    if (NetworkUtils.isConnected(a.getApplicationContext())) {
                        String text = a.inputText.getText().toString().trim();
                        // The progress bar is shown here on the UI thread. TranslateRunnable, in
                        // mode 0, then works on the trimmed text on a new thread.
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
                // afterAction runs on every outcome of this branch, including both message-only
                // outcomes.
                a.afterAction();
            }
            case 1 -> {
                final ImageTranslateActivity a = this.activity;
                View view = v;
                String s;
                // The output is tested and copied without trimming, so whitespace-only output
                // still counts as text to copy.
                if (!a.outputText.getText().toString().isEmpty()) {
                    ((ClipboardManager) a.getSystemService(
                            Context.CLIPBOARD_SERVICE)
                    ).setPrimaryClip(ClipData.newPlainText("key", a.outputText.getText().toString()));
                    s = a.getString(R.string.text_copied);
                } else {
                    s = a.getResources().getString(R.string.no_text_copy);
                }
                Snackbar.make(view, s, Snackbar.LENGTH_SHORT).show();
                a.afterAction();
            }
            default -> {
                final ImageTranslateActivity a = this.activity;

                a.inputText.setText("");
                // When no interstitial is loaded yet, one is requested instead, so nothing is
                // shown on this click. A later clear can show it once the load has finished.
                if (a.interstitialAd != null) {
                    a.interstitialAd.show(a);
                } else {
                    a.loadInterstitialAd();
                }
            }
        }
    }
}
