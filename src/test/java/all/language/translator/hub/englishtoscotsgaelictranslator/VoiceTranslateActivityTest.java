/*
 * Tests the voice screen. A recognizer result fills the input with its first candidate, and
 * translate and swap work against the local server. A swap whose retranslation fails still
 * switches the languages and shows a toast. Speaking with empty output reports either that there
 * is no text or that the engine failed. Each test gets its own activity from the field
 * initializer.
 */
package all.language.translator.hub.englishtoscotsgaelictranslator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import app.listeners.UrlRequest;
import language.LanguageSettings;
import translation.TranslationServer;

@RunWith(RobolectricTestRunner.class)
public class VoiceTranslateActivityTest {
    private final VoiceTranslateActivity activity = Robolectric.buildActivity(VoiceTranslateActivity.class).setup().get();

    @Test
    public void speechResultFillsInputAndTranslates() throws Exception {
        System.setProperty(UrlRequest.ENDPOINT_PROPERTY, TranslationServer.start());
        activity.findViewById(R.id.btnAction).performClick();
        // The action button starts recognition for a result. The test answers with two candidates,
        // and only the first may become the input.
        Intent speech = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(speech, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("good morning", "good mourning"))));
        assertEquals("good morning", "" + activity.inputText.getText());

        ImageTranslateActivityTest.click(activity, R.id.btnTranslate);
        assertEquals("math madainn", "" + activity.outputText.getText());
    }

    @Test
    public void swapTranslatesBackAndAFailedTranslationIsReported() throws Exception {
        String endpoint = TranslationServer.start();
        System.setProperty(UrlRequest.ENDPOINT_PROPERTY, endpoint);
        activity.inputText.setText("math madainn");
        ImageTranslateActivityTest.click(activity, R.id.btnSwap);
        assertEquals("good morning", "" + activity.outputText.getText());
        // After one swap the source shows Scots Gaelic with code gd, and the English speech locale
        // has moved to the target side.
        assertEquals("Scots Gaelic gd en-GB", activity.sourceLanguageView.getText() + " " + LanguageSettings.sourceLanguageCode
                + " " + LanguageSettings.targetSpeechLocale);

        // The second swap goes to a failing endpoint. The languages still switch back (source
        // English, target gd), but the retranslation must fail with the translation_failed toast.
        System.setProperty(UrlRequest.ENDPOINT_PROPERTY, endpoint.replace("/translate", "/missing"));
        ImageTranslateActivityTest.click(activity, R.id.btnSwap);
        assertEquals("English gd", activity.sourceLanguageView.getText() + " " + LanguageSettings.targetLanguageCode);
        assertEquals(activity.getString(R.string.translation_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void speakWithoutTextOrEngineSaysSo() {
        // The output is empty in both rounds. After the click the test fires the init callback
        // itself: SUCCESS must report no_text_speak and ERROR must report tts_failed.
        for (int status : new int[] {TextToSpeech.SUCCESS, TextToSpeech.ERROR}) {
            activity.findViewById(R.id.btnSpeak).performClick();
            shadowOf(activity.textToSpeech).getOnInitListener().onInit(status);
            assertEquals(activity.getString(status == TextToSpeech.SUCCESS ? R.string.no_text_speak : R.string.tts_failed),
                    ImageTranslateActivityTest.snackbar(activity));
        }
    }
}
