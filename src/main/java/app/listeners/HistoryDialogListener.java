package app.listeners;

import all.language.translator.hub.englishtoscotsgaelictranslator.TextHistoryListActivity;

import android.content.DialogInterface;
import android.view.View;

/**
 * Kind 1, "no" in the delete dialog: closes it, keeps the row, and brings the screen's ad back.
 */
public final class HistoryDialogListener implements DialogInterface.OnClickListener {
    public final TextHistoryListActivity.HistoryAdapter target;
    public final int kind;

    public HistoryDialogListener(TextHistoryListActivity.HistoryAdapter target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The kind is not checked, so every instance acts as "no". The row stays in both the
        // database and the list.
        dialog.dismiss();
        target.owner.adContainer.setVisibility(View.VISIBLE);
    }
}
