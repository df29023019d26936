// Stand-in for Play's in-app review manager: no store here, so the request fails unless a test hands in a ReviewInfo.
package review;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.review.ReviewInfo;

import tasks.PendingResult;

public final class ReviewClient {
    public static ReviewInfo reviewInfo;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ReviewClient(Context context) {
    }

    /**
     * Completes before returning here, unlike Play's asynchronous task.
     */
    public PendingResult<ReviewInfo> requestReviewFlow() {
        PendingResult<ReviewInfo> request = new PendingResult<>();
        if (reviewInfo != null) {
            request.setResult(reviewInfo);
        } else {
            request.setException(new IllegalStateException("The Play Store is not available"));
        }
        return request;
    }
}
