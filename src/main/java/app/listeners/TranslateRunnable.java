package app.listeners;

import all.language.translator.hub.englishtoscotsgaelictranslator.ImageTranslateActivity;

import java.net.URLEncoder;

import language.LanguageSettings;

/**
 * The image screen's translation off the UI thread (TranslateTask case 0's twin): message 0 to the
 * screen's handler on a result, 1 on none. Mode 0 is the only one.
 */
public final class TranslateRunnable implements Runnable {
    public final ImageTranslateActivity activity;
    public final String text;

    /**
     * The mode is ignored.
     */
    public TranslateRunnable(ImageTranslateActivity activity, String text, int mode) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        // Cleared before the request, so any failure leaves "" and sends message 1.
        LanguageSettings.translatedText = "";
        try {
            // Only the first character is lowercased, e.g. "Hello World" is sent as "hello World".
            // Empty text throws at charAt inside the try, which also ends as message 1.
            new UrlRequest(URLEncoder.encode(Character.toLowerCase(text.charAt(0)) + text.substring(1), "UTF-8"),
                    LanguageSettings.sourceLanguageCode, LanguageSettings.targetLanguageCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The handler runs on the main thread, so the views are updated there.
        activity.translationHandler.sendEmptyMessage(LanguageSettings.translatedText.isEmpty() ? 1 : 0);
    }
}
