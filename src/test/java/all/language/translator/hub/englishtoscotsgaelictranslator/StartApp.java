/*
 * Launches the main screen against the local translation server and prints the text of every
 * TextView in its window, walking the view tree depth first from the decor view. print indents
 * each text by two spaces and descends only into ViewGroups, so leaf views that are not TextViews
 * print nothing.
 */
package all.language.translator.hub.englishtoscotsgaelictranslator;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.listeners.UrlRequest;
import translation.TranslationServer;

/** The start: `mvn -q test -Dtest=StartApp` launches the app and prints what its main screen shows. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        System.setProperty(UrlRequest.ENDPOINT_PROPERTY, TranslationServer.start());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
