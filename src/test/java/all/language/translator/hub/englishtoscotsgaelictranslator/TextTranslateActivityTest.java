/*
 * Tests the text translation screen against a local translation server. A translation fills the
 * output and is saved to history, share sends the output through a chooser, and clear empties both
 * fields. Blank input, a failing endpoint and a missing network each give their own message. The
 * static await helper lets background requests finish by sleeping and idling the main looper, and
 * the image and voice tests reuse it.
 */
package all.language.translator.hub.englishtoscotsgaelictranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.BooleanSupplier;

import app.listeners.UrlRequest;
import translation.TranslationServer;

@RunWith(RobolectricTestRunner.class)
public class TextTranslateActivityTest {
    /**
     * Kept so the failure test can build a broken endpoint from the working one.
     */
    private String endpoint;

    @Before
    public void startService() throws Exception {
        endpoint = TranslationServer.start();
        System.setProperty(UrlRequest.ENDPOINT_PROPERTY, endpoint);
    }

    /**
     * Sleeps 10 ms and idles the main looper up to 500 times, about 5 s at most. On timeout it
     * returns without error, so the following assertion is what fails.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * A single idle after the click does not wait for the request, so callers that need the result
     * still await it.
     */
    private static TextTranslateActivity enter(String text, int button) {
        TextTranslateActivity activity = Robolectric.buildActivity(TextTranslateActivity.class).setup().get();
        activity.inputText.setText(text);
        activity.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Opened in try-with-resources so the database closes. Going by the assertions, index 1 of a
     * row is the input and index 2 the output.
     */
    private static List<String[]> saved(TextTranslateActivity activity) {
        try (HistoryDatabase history = new HistoryDatabase(activity)) {
            return history.all();
        }
    }

    @Test
    public void translatesSavesClearsAndShares() throws Exception {
        TextTranslateActivity activity = enter("good morning", R.id.btnTranslate);
        await(() -> activity.outputText.length() > 0);
        assertEquals("math madainn", activity.outputText.getText().toString());
        String[] saved = saved(activity).get(0);
        assertEquals("good morning", saved[1]);
        assertEquals("math madainn", saved[2]);

        activity.findViewById(R.id.btnShare).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("math madainn", chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.btnClear).performClick();
        assertEquals("", activity.inputText.getText().toString() + activity.outputText.getText());
    }

    @Test
    public void blankInputNoNetworkAndServiceErrorAreReported() throws Exception {
        TextTranslateActivity blank = enter("   ", R.id.btnTranslate);
        assertEquals(blank.getString(R.string.enter_text), ImageTranslateActivityTest.snackbar(blank));

        // Replacing /translate with /missing makes the request fail on the server, which must
        // raise the translation_failed toast and leave history empty.
        System.setProperty(UrlRequest.ENDPOINT_PROPERTY, endpoint.replace("/translate", "/missing"));
        TextTranslateActivity failed = enter("dog", R.id.btnTranslate);
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(failed.getString(R.string.translation_failed), ShadowToast.getTextOfLatestToast());
        assertTrue(saved(failed).isEmpty());

        TextTranslateActivity offline = Robolectric.buildActivity(TextTranslateActivity.class).setup().get();
        // A null active network makes NetworkUtils.isConnected return false, so the click must
        // show check_internet instead of sending a request.
        shadowOf((ConnectivityManager) offline.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        offline.inputText.setText("dog");
        offline.findViewById(R.id.btnTranslate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(offline.getString(R.string.check_internet), ImageTranslateActivityTest.snackbar(offline));
    }
}
