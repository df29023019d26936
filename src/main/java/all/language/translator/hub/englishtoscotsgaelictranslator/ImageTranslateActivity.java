/*
 * Image translation screen built on the shared translate layout. The input starts with the text
 * the camera screen recognised, if any. An interstitial ad can be loaded and kept in a public
 * field for later display.
 */
package all.language.translator.hub.englishtoscotsgaelictranslator;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.listeners.ImageTranslateActionListener;
import app.listeners.ImageTranslateClickListener;

/**
 * Translates text typed in or read by the camera screen (Intent.EXTRA_TEXT); clearing shows an
 * interstitial ad.
 */
public class ImageTranslateActivity extends TranslateScreen {
    public InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        // In setUp's order the five listeners go to translate, copy, the clear button, speak and
        // swap; each receives this activity and a kind code.
        setUp(R.string.clear, new ImageTranslateActionListener(this, 0), new ImageTranslateActionListener(this, 1),
                new ImageTranslateActionListener(this, 2), new ImageTranslateClickListener(this, 0),
                new ImageTranslateClickListener(this, 1));
        // A missing extra yields null, which leaves the input empty.
        inputText.setText(getIntent().getStringExtra(Intent.EXTRA_TEXT));
    }

    public void loadInterstitialAd() {
        InterstitialAd.load(this, getString(R.string.admob_interstitial), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // The ad is stored only once loaded, so interstitialAd stays null until
                        // then and a failed load leaves it unchanged.
                        interstitialAd = ad;
                    }
                });
    }

    public void afterAction() {
        hideKeyboard();
    }
}
