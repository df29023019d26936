package app.listeners;

import all.language.translator.hub.englishtoscotsgaelictranslator.ImageTranslateActivity;

import android.view.View;

/**
 * The image screen's TtsInitListener.
 */
public final class TtsInitListener2 extends TtsInitListener {
    public TtsInitListener2(ImageTranslateActivity activity, View view, int kind) {
        super(activity, view, kind);
    }
}
