// Stand-in for Play Core's review dialog result receiver: completes the flow when the dialog answers.
package receivers;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import tasks.PendingResultSource;

public final class ReviewResultReceiver extends ResultReceiver {
    private final PendingResultSource source;

    public ReviewResultReceiver(Handler handler, PendingResultSource source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        source.result.setResult(null);
    }
}
