/*
 * Lists saved translations from HistoryDatabase and loads a native ad into the screen's
 * placeholder. The adapter reads every row once when it is built and keeps them in memory. Each
 * row's delete button gets a listener holding the adapter and the row position. The dialog
 * listeners then remove the row from rows and call notifyDataSetChanged. bindNativeAd fills a
 * native ad view's headline and attaches the ad.
 */
package all.language.translator.hub.englishtoscotsgaelictranslator;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.HistoryDeleteClickListener;
import app.listeners.TaskCallback;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

/**
 * The saved translations, each with a delete button, under the screen's own native ad.
 */
public class TextHistoryListActivity extends AppCompatActivity {
    public FrameLayout adContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_history);
        // Public because the delete dialog listeners make this container visible again after
        // either choice.
        adContainer = findViewById(R.id.fl_adplaceholder);
        ((ListView) findViewById(R.id.history_list)).setAdapter(new HistoryAdapter(this));
        // The loaded native ad goes to a TaskCallback built with this activity and the ad
        // container.
        new AdLoader.Builder(this, getString(R.string.admob_native)).forNativeAd(new TaskCallback(this, adContainer, 0))
                .build().loadAd(new AdRequest.Builder().build());
    }

    public void bindNativeAd(NativeAd nativeAd, NativeAdView nativeAdView) {
        TextView headline = nativeAdView.findViewById(R.id.ad_headline);
        headline.setText(nativeAd.getHeadline());
        nativeAdView.setHeadlineView(headline);
        // setNativeAd comes after the headline view is registered, so the SDK knows which view
        // shows the headline.
        nativeAdView.setNativeAd(nativeAd);
    }

    /** One row per saved translation: {id, input, output}. */
    public static class HistoryAdapter extends BaseAdapter {
        public final Context context;
        public final TextHistoryListActivity owner;
        public final List<String[]> rows;

        HistoryAdapter(TextHistoryListActivity owner) {
            this.context = owner;
            this.owner = owner;
            // The database is opened only to read all rows and is closed at once; a deletion later
            // opens a fresh one.
            try (HistoryDatabase db = new HistoryDatabase(owner)) {
                this.rows = db.all();
            }
        }

        @Override
        public int getCount() {
            return rows.size();
        }

        @Override
        public Object getItem(int position) {
            return rows.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is the list position, not the row's _id, so it shifts when an earlier row is
            // removed.
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            if (view == null) {
                view = owner.getLayoutInflater().inflate(R.layout.item_history, parent, false);
            }
            ((TextView) view.findViewById(R.id.history_input)).setText(rows.get(position)[1]);
            ((TextView) view.findViewById(R.id.history_output)).setText(rows.get(position)[2]);
            // A new listener is set on every bind, so a recycled view never keeps a stale
            // position.
            view.findViewById(R.id.history_delete).setOnClickListener(new HistoryDeleteClickListener(this, position));
            return view;
        }
    }
}
