package language;

/**
 * The translation direction shared by all screens, and the last translation's result.
 */
public final class LanguageSettings {
    /**
     * Static fields shared by every screen and thread. The worker threads write translatedText and
     * the UI reads it.
     */
    public static String sourceLanguageName = "English";
    public static String targetLanguageName = "Scots Gaelic";
    public static String sourceLanguageCode = "en";
    public static String targetLanguageCode = "gd";
    public static String sourceSpeechLocale = "en-GB";
    public static String targetSpeechLocale = "gd-GB";
    /**
     * "" means no result. Callers clear it before each request.
     */
    public static String translatedText = "";

    private LanguageSettings() {
    }
}
