/*
 * Robolectric tests for the image translation screen, which click its buttons against a local
 * translation server and check the output text, clipboard, snackbar, speech and language state.
 * Each test gets a fresh activity. @Before points UrlRequest at the newly started server. @After
 * puts the shared static LanguageSettings back to English to Scots Gaelic and clears
 * TextRecognizer's text, because the swap clicks rewrite those statics for any later test. The
 * static click and snackbar helpers are also used by the text and voice screen tests. The last
 * test follows a camera capture result through to a new image screen.
 */
package all.language.translator.hub.englishtoscotsgaelictranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.time.Duration;
import java.util.Locale;

import app.listeners.UrlRequest;
import language.LanguageSettings;
import ocr.TextRecognizer;
import translation.TranslationServer;

@RunWith(RobolectricTestRunner.class)
public class ImageTranslateActivityTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets its own activity, and
     * setup() runs it through create, start and resume.
     */
    private final ImageTranslateActivity activity = Robolectric.buildActivity(ImageTranslateActivity.class).setup().get();

    @Before
    public void startService() throws Exception {
        // Set before any click so translation requests read this property and go to the local
        // server whose endpoint string start() returns.
        System.setProperty(UrlRequest.ENDPOINT_PROPERTY, TranslationServer.start());
    }

    @After
    public void restoreLanguages() {
        // Swap clicks rewrite these static fields, so restoring them keeps later tests starting
        // from English to Scots Gaelic with the British speech locales.
        LanguageSettings.sourceLanguageName = "English";
        LanguageSettings.targetLanguageName = "Scots Gaelic";
        LanguageSettings.sourceLanguageCode = "en";
        LanguageSettings.targetLanguageCode = "gd";
        LanguageSettings.sourceSpeechLocale = "en-GB";
        LanguageSettings.targetSpeechLocale = "gd-GB";
        TextRecognizer.setText(null);
    }

    /**
     * Clicks, then uses await to poll until the progress bar is no longer visible, up to 500 polls
     * of 10 ms, about 5 s. It drains the main looper last so posted UI updates land before the
     * caller asserts.
     */
    static void click(TranslateScreen screen, int button) throws InterruptedException {
        screen.findViewById(button).performClick();
        TextTranslateActivityTest.await(() -> screen.progressBar.getVisibility() != View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Moves the main looper clock on by one second so a just-posted snackbar is attached, then
     * reads its message. A missing snackbar view makes the cast-and-read throw
     * NullPointerException.
     */
    static String snackbar(Activity screen) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return ((TextView) screen.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString();
    }

    @Test
    public void translatesThenSwapsAndTranslatesBack() throws Exception {
        activity.inputText.setText("Good morning");
        click(activity, R.id.btnTranslate);
        assertEquals("math madainn", "" + activity.outputText.getText());

        // Swap is expected to exchange the languages and retranslate the current input, so the
        // Gaelic phrase comes back as English.
        activity.inputText.setText("math madainn");
        click(activity, R.id.btnSwap);
        assertEquals("good morning", "" + activity.outputText.getText());
        assertEquals("Scots Gaelic>English", activity.sourceLanguageView.getText() + ">" + activity.targetLanguageView.getText());
        // The swap must also update the shared LanguageSettings codes and move the English speech
        // locale to the target side.
        assertEquals("gd>en en-GB", LanguageSettings.sourceLanguageCode + ">" + LanguageSettings.targetLanguageCode
                + " " + LanguageSettings.targetSpeechLocale);
    }

    @Test
    public void copiesClearsAndSpeaks() throws Exception {
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        activity.outputText.setText("math madainn");
        click(activity, R.id.btnCopy);
        assertEquals("math madainn", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // A known clip is stored first, so the next copy of empty output can be shown to leave the
        // clipboard untouched and report no_text_copy in a snackbar instead.
        clipboard.setPrimaryClip(ClipData.newPlainText("key", "old"));
        activity.outputText.setText("");
        click(activity, R.id.btnCopy);
        assertEquals("old", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.no_text_copy), snackbar(activity));

        // btnAction must clear the input. The first press leaves interstitialAd set, and a second
        // press must keep that same object rather than replace it.
        activity.inputText.setText("dog");
        click(activity, R.id.btnAction);
        assertEquals("", "" + activity.inputText.getText());
        Object ad = activity.interstitialAd;
        assertNotNull(ad);
        click(activity, R.id.btnAction);
        assertSame(ad, activity.interstitialAd);

        activity.outputText.setText("math madainn");
        click(activity, R.id.btnSpeak);
        ShadowTextToSpeech speech = shadowOf(activity.textToSpeech);
        // The test fires the engine's init callback itself with SUCCESS. After that, the output
        // text is expected to have been spoken in the gd-GB locale.
        speech.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("math madainn", speech.getLastSpokenText());
        assertEquals(Locale.forLanguageTag("gd-GB"), speech.getCurrentLanguage());
    }

    @Test
    public void cameraTextReachesImageScreenAndFailureDismissesDialog() throws Exception {
        // One camera screen runs the capture flow twice, first with no recognised text and then
        // with a phrase. Each result must end with the latest dialog dismissed.
        CameraTranslateActivity camera = Robolectric.buildActivity(CameraTranslateActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(camera);
        // The result carries a 1x1 bitmap under the data extra, the key under which
        // ACTION_IMAGE_CAPTURE returns a thumbnail.
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        for (String text : new String[] {null, "good morning"}) {
            TextRecognizer.setText(text);
            ((ViewGroup) camera.findViewById(android.R.id.content)).getChildAt(0).performClick();
            // Each run pops the next started intent and requires it to be the capture. This means
            // the run with null text cannot have started any other screen before the second click.
            Intent capture = shadow.getNextStartedActivity();
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
            shadow.receiveResult(capture, Activity.RESULT_OK, photo);
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
        // Only after the loop is the image screen's intent taken, and building a new
        // ImageTranslateActivity from it must place the recognised text in its input.
        Intent opened = shadow.getNextStartedActivity();
        ImageTranslateActivity image = Robolectric.buildActivity(ImageTranslateActivity.class, opened).setup().get();
        assertEquals("good morning", "" + image.inputText.getText());
    }
}
