package app.listeners;

import all.language.translator.hub.englishtoscotsgaelictranslator.HistoryDatabase;
import all.language.translator.hub.englishtoscotsgaelictranslator.TextHistoryListActivity;

import android.content.DialogInterface;
import android.view.View;

/**
 * "Yes" in the delete dialog: removes the row from the store and the list, and brings the screen's ad back.
 */
public final class HistoryDeleteConfirmListener implements DialogInterface.OnClickListener {
    public final TextHistoryListActivity.HistoryAdapter target;
    public final int position;

    public HistoryDeleteConfirmListener(TextHistoryListActivity.HistoryAdapter target, int position) {
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try (HistoryDatabase db = new HistoryDatabase(target.context)) {
            // The row is removed from the list first, and its id, element 0, then deletes the
            // stored row. A position past the end throws before anything is deleted.
            db.delete(target.rows.remove(position)[0]);
        }
        // Redraws the list, so the rows after the removed one move up.
        target.notifyDataSetChanged();
        // The ad was hidden while the dialog was open.
        target.owner.adContainer.setVisibility(View.VISIBLE);
    }
}
