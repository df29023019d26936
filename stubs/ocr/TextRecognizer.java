// Stand-in for on-device text recognition (ML Kit): it can't read pixels here.
package ocr;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class TextRecognizer {
    private static String text;

    /** Sets the text the next photos read as; tests only. */
    public static void setText(String readText) {
        text = readText;
    }

    /**
     * Ignores the bitmap, unlike ML Kit.
     */
    public static Task<String> process(Bitmap bitmap) {
        return text != null ? Tasks.forResult(text) : Tasks.forException(new IllegalStateException("no text found"));
    }
}
