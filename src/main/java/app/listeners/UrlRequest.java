/*
 * Performs one translation over HTTP inside its constructor and blocks until the answer is read,
 * so it must run off the UI thread. The response's first array holds one entry per sentence, and
 * the first element of each entry is the translated piece. The pieces are concatenated into
 * LanguageSettings.translatedText, which stays unchanged if anything throws.
 */
package app.listeners;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONException;

import language.LanguageSettings;

/**
 * One blocking translation request; the joined sentences of the answer go to
 * LanguageSettings.translatedText. The endpoint is the system property ENDPOINT_PROPERTY.
 */
public final class UrlRequest {
    public static final String ENDPOINT_PROPERTY = "translator.endpoint";
    public static final String DEFAULT_ENDPOINT = "https://translate.googleapis.com/translate_a/single";

    public UrlRequest(String encodedText, String fromCode, String toCode) throws IOException, JSONException {
        // encodedText must already be URL-encoded; the language codes are appended as given.
        URL url = new URL(System.getProperty(ENDPOINT_PROPERTY, DEFAULT_ENDPOINT)
                + "?client=gtx&dt=t&sl=" + fromCode + "&tl=" + toCode + "&q=" + encodedText);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            in.transferTo(body);
            // The answer's first element lists [translated, original, ...] per sentence.
            JSONArray sentences = new JSONArray(body.toString("UTF-8")).getJSONArray(0);
            StringBuilder text = new StringBuilder();
            for (int i = 0; i < sentences.length(); i++) {
                // Each piece is appended as is, with no separator added between sentences.
                text.append(sentences.getJSONArray(i).getString(0));
            }
            LanguageSettings.translatedText = text.toString();
        } finally {
            connection.disconnect();
        }
    }
}
