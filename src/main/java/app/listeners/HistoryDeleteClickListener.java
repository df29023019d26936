/*
 * Shows a confirmation dialog for deleting one history entry and loads a native ad into that
 * dialog's own layout while it is open. The adapter supplies both the context and the owning
 * activity. On "yes", the stored position goes to HistoryDeleteConfirmListener. On "no",
 * HistoryDialogListener is called with kind 1.
 */
package app.listeners;

import all.language.translator.hub.englishtoscotsgaelictranslator.R;
import all.language.translator.hub.englishtoscotsgaelictranslator.TextHistoryListActivity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

/**
 * Each row's listener holds the adapter and the index it was built with; the index is not looked
 * up again when the click happens.
 */
public final class HistoryDeleteClickListener implements View.OnClickListener {
    public final TextHistoryListActivity.HistoryAdapter adapter;
    public final int position;
    public HistoryDeleteClickListener(TextHistoryListActivity.HistoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        final TextHistoryListActivity.HistoryAdapter a = this.adapter;
        final int pos = this.position;
        AlertDialog.Builder builder = new AlertDialog.Builder(a.context);
        builder.setTitle(a.context.getResources().getString(R.string.delete_dialog_title));
        builder.setIcon(R.drawable.baseline_delete_forever_black_24);
        final View dialogView = a.owner.getLayoutInflater().inflate(R.layout.layout_custom_dialog, null);
        builder.setView(dialogView);
        // Back presses and outside touches do not close the dialog, so the two buttons set below
        // are its normal way out.
        builder.setCancelable(false);
        TextHistoryListActivity owner = a.owner;
        // The screen's own ad container is hidden while the dialog carries the ad.
        owner.adContainer.setVisibility(View.GONE);
        // The same inflated view goes to both the dialog and the ad listener, so the loaded ad
        // can be placed into the dialog's layout.
        NativeAdListener adListener = new NativeAdListener(
                a,
                dialogView,
                1
        );
        (new AdLoader.Builder(a.context, a.context.getResources().getString(R.string.admob_native))).forNativeAd(adListener).build().loadAd((new AdRequest.Builder()).build());
        // The positive button gets the position captured at construction, so the confirm listener
        // decides which entry is removed.
        builder.setPositiveButton(a.context.getResources().getString(R.string.delete_yes), new HistoryDeleteConfirmListener(a, pos));
        builder.setNegativeButton(a.owner.getResources().getString(R.string.delete_no), new HistoryDialogListener(
                a,
                1
        ));
        // The ad request is sent before the dialog is shown, so the ad may be placed into the
        // dialog after it is already visible.
        builder.create().show();
    }
}
