/*
 * Tests the history list screen. Rows written through HistoryDatabase appear in insertion order,
 * and a row's delete button asks first in a non-cancelable dialog with its own native ad. While
 * that dialog shows, the screen's ad container is hidden, and answering brings it back. open()
 * builds a new activity each time, so a second call shows only what storage still holds.
 */
package all.language.translator.hub.englishtoscotsgaelictranslator;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TextHistoryListActivityTest {
    private TextHistoryListActivity activity;
    private ListView list;

    private void open() {
        activity = Robolectric.buildActivity(TextHistoryListActivity.class).setup().get();
        list = activity.findViewById(R.id.history_list);
        assertTrue(activity.adContainer.getChildAt(0) instanceof NativeAdView);
    }

    /**
     * Reads a laid-out row as input=output. ListView children are only the rows on screen, so i
     * must refer to one of those.
     */
    private String row(int i) {
        View row = list.getChildAt(i);
        return ((TextView) row.findViewById(R.id.history_input)).getText() + "=" + ((TextView) row.findViewById(R.id.history_output)).getText();
    }

    /**
     * Presses delete on the first row and answers with the given button. The dialog must close,
     * the screen's ad must return and the list must end with rowsLeft rows.
     */
    private void answer(int button, int rowsLeft) {
        list.getChildAt(0).findViewById(R.id.history_delete).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        assertTrue(((FrameLayout) dialog.findViewById(R.id.fl_adplaceholder)).getChildAt(0) instanceof NativeAdView);
        assertEquals(View.GONE, activity.adContainer.getVisibility());
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(View.VISIBLE, activity.adContainer.getVisibility());
        assertEquals(rowsLeft, list.getChildCount());
    }

    @Test
    public void listsRowsAndDeletesThroughDialog() {
        try (HistoryDatabase db = new HistoryDatabase(RuntimeEnvironment.getApplication())) {
            db.add("water", "uisge");
            db.add("house", "taigh");
        }
        open();
        assertEquals("water=uisge", row(0));
        assertEquals("house=taigh", row(1));
        // Cancelling keeps both rows. Confirming removes water, the first row, and reopening then
        // proves the deletion reached storage rather than only the list.
        answer(DialogInterface.BUTTON_NEGATIVE, 2);
        assertEquals("water=uisge", row(0));
        answer(DialogInterface.BUTTON_POSITIVE, 1);
        assertEquals("house=taigh", row(0));
        open();
        assertEquals(1, list.getChildCount());
        assertEquals("house=taigh", row(0));
    }
}
