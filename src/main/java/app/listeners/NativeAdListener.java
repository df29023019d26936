package app.listeners;

import all.language.translator.hub.englishtoscotsgaelictranslator.TextHistoryListActivity;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Mode 1: a loaded native ad goes into the history delete dialog (payload). Mode 6: the impression of
 * a message (payload) is logged through the metrics logger (target) once the installation id arrives.
 */
public final class NativeAdListener implements NativeAd.OnNativeAdLoadedListener, OnSuccessListener {
    public final Object target;
    public final Object payload;
    public final int mode;

    public NativeAdListener(Object target, Object payload, int mode) {
        this.target = target;
        this.payload = payload;
        this.mode = mode;
    }

    /**
     * Mode 1's path: the target must be a HistoryAdapter. The ad is passed on to TaskCallback with
     * the adapter's activity.
     */
    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        new TaskCallback(((TextHistoryListActivity.HistoryAdapter) target).owner, payload, 0).onNativeAdLoaded(nativeAd);
    }

    /**
     * Mode 6's path: the target must be a MetricsLogger. Which mode runs depends only on which
     * method is called.
     */
    @Override
    public void onSuccess(Object installationId) {
        campaign.MetricsLogger logger = (campaign.MetricsLogger) target;
        proto.Message.Builder builder = logger.newEventBuilder((model.DisplayedMessage) payload, (String) installationId);
        // copyOnWrite comes first, so the next line changes the builder's own message.
        builder.copyOnWrite();
        // This event type marks the message as seen; build() then freezes it into bytes.
        analytics.CampaignEvent.setEventType((analytics.CampaignEvent) builder.instance, analytics.EventType.IMPRESSION_EVENT_TYPE);
        ((EventBytesSender) logger.sender).send(((analytics.CampaignEvent) builder.build()).toByteArray());
    }
}
