// Stand-in for AdMob's native ad loader: every load hands the listener an ad.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AdLoader {
    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    /**
     * Delivers an ad at once, never failing; AdMob loads asynchronously and may fail.
     */
    public void loadAd(AdRequest request) {
        builder.listener.onNativeAdLoaded(new NativeAd(builder.adUnitId));
    }

    public static final class Builder {
        final String adUnitId;
        NativeAd.OnNativeAdLoadedListener listener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
