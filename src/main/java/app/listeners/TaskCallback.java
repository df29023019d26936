/*
 * One callback class serves several unrelated roles, with the meaning of target and payload
 * depending on which interface method is called and, for apply and run, on mode. apply merges
 * stored events with their metadata rows (mode 4), builds the campaign fetch chain (mode 8), and
 * checks or increments rate-limit counters (mode 10 and the default). The other methods respond to
 * a review-info task, count pending uploads, place a loaded native ad, log a click event, and run
 * cache, interaction and impression side effects. Mode 10 creates a second TaskCallback with mode
 * 11 to do its counter update.
 */
package app.listeners;

import all.language.translator.hub.englishtoscotsgaelictranslator.MainActivity;
import all.language.translator.hub.englishtoscotsgaelictranslator.R;
import all.language.translator.hub.englishtoscotsgaelictranslator.TextHistoryListActivity;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;

import campaign.CampaignRecorder;

/**
 * Callers must pair each mode with the matching target and payload types, because every branch
 * casts them without checks.
 */
public final class TaskCallback implements tasks.CompletionListener, NativeAd.OnNativeAdLoadedListener, sync.Guard.Block,
        persistence.EventDatabase.Operation, functions.Command, functions.Mapper, OnSuccessListener {
    public final Object target;
    public final Object payload;
    /**
     * Only apply and run read this field; the remaining interface methods ignore it.
     */
    public final int mode;

    public TaskCallback(Object target, Object payload, int mode) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    /**
     * The argument's type depends on the mode: a SQLiteDatabase for 4, an ImpressionSet for 8, a
     * RateLimitState for 10, and a LimitCounter for any other value.
     */
    @Override
    public Object apply(Object obj) {
        switch (mode) {
            case 4:
                {
                    persistence.EventDatabase eventDatabase = (persistence.EventDatabase) this.target;
                    transport.Channel channel = (transport.Channel) this.payload;
                    SQLiteDatabase database = (SQLiteDatabase) obj;
                    Objects.requireNonNull(eventDatabase);
                    // Filled by EventRowReader from the events query, then rewritten in place
                    // below for any event that has metadata.
                    ArrayList list = new ArrayList<>();
                    Long contextId = eventDatabase.findContextId(database, channel);
                    // When the channel has no context id, the events query is skipped and an empty
                    // list comes back.
                    if (contextId != null) {
                        // The query's limit argument is maxBatchSize from the database config, so
                        // at most one batch of events is read per call.
                        persistence.EventDatabase.readCursor(database.query("events",
                                new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding",
                                "payload", "code", "inline"}, "context_id = ?", new String[]{contextId.toString()}, null, null,
                                null, String.valueOf(eventDatabase.config.maxBatchSize())), new cursors.EventRowReader(eventDatabase, list, channel));
                    }
                    HashMap map = new HashMap<>();
                    // For stored ids 3 and 7 the clause becomes "event_id IN (3,7)"; the comma is
                    // left off after the last id.
                    StringBuilder builder = new StringBuilder("event_id IN (");
                    for (int i = 0; i < list.size(); i++) {
                        builder.append(((persistence.StoredEvent) list.get(i)).getId());
                        if (i < list.size() - 1) {
                            builder.append(',');
                        }
                    }
                    builder.append(')');
                    persistence.EventDatabase.readCursor(database.query("event_metadata", new String[]{"event_id", "name", "value"},
                            builder.toString(), null, null, null, null), new CursorCallback(map, 4));
                    // Events with no key in the map keep their original record. Each matched event
                    // is replaced through iterator.set with a StoredEventValue that has the same
                    // id and context and a rebuilt record carrying all of its metadata entries.
                    ListIterator iterator = list.listIterator();
                    while (iterator.hasNext()) {
                        persistence.StoredEvent storedEvent = (persistence.StoredEvent) iterator.next();
                        if (!map.containsKey(storedEvent.getId())) {
                            continue;
                        }
                        transport.EventRecord.Builder eventBuilder = storedEvent.getEvent().toBuilder();
                        for (persistence.EventDatabase.MetadataEntry entry : (Set<persistence.EventDatabase.MetadataEntry>) map.get(storedEvent.getId())) {
                            eventBuilder.addMetadata(entry.name, entry.value);
                        }
                        iterator.set(new persistence.StoredEventValue(storedEvent.getId(), storedEvent.getContext(), eventBuilder.build()));
                    }
                    return list;
                }
            case 8:
                {
                    campaign.CampaignStreamManager manager = (campaign.CampaignStreamManager) this.target;
                    reactive.Deferred source = (reactive.Deferred) this.payload;
                    fetch.ImpressionSet impressions = (fetch.ImpressionSet) obj;
                    reactive.Deferred result;
                    // When data collection is disabled, no fetch is attempted and the result is a
                    // deferred that holds the empty response.
                    if (!manager.dataCollection.isEnabled()) {
                        logging.Logger.log("Automatic data collection is disabled, not attempting campaign fetch from service.");
                        fetch.FetchResponse emptyResponse = campaign.CampaignStreamManager.emptyResponse();
                        result = new deferred.JustDeferred<>(emptyResponse);
                    } else {
                        CampaignPredicate predicate = CampaignPredicate.INSTANCE;
                        Objects.requireNonNull(source);
                        // The source is filtered by CampaignPredicate and then mapped through
                        // StreamFunction mode 11 with these impressions. If that yields nothing,
                        // the empty response is used in its place.
                        deferred.FilteredDeferred filtered = new deferred.FilteredDeferred<>(source, predicate);
                        StreamFunction fetchFunction = new StreamFunction(manager, impressions, 11);
                        deferred.MappedDeferred mapped = new deferred.MappedDeferred<>(filtered, fetchFunction);
                        fetch.FetchResponse emptyResponse = campaign.CampaignStreamManager.emptyResponse();
                        deferred.JustDeferred fallback = new deferred.JustDeferred<>(emptyResponse);
                        // Each resulting response passes through the fetch callback and the
                        // analytics callback, then the cache callback and the recorder callback. A
                        // failure is logged and turned into EmptyDeferred, so no error reaches the
                        // caller.
                        reactive.Deferred logged = new deferred.FallbackDeferred<>(mapped, fallback).doOnValue(campaign.StreamCallbacks.ON_FETCH).doOnValue(new analytics.AnalyticsCallback(manager, 4));
                        campaign.CampaignCache cache = manager.campaignCache;
                        Objects.requireNonNull(cache);
                        reactive.Deferred cached = logged.doOnValue(new campaign.CacheCallback(cache, 1));
                        CampaignRecorder recorder = manager.recorder;
                        Objects.requireNonNull(recorder);
                        result = cached.doOnValue(new campaign.RecorderCallback(recorder, 3)).doOnFailure(campaign.StreamErrors.LOG_ERROR).onFailureResume(deferred.EmptyDeferred.INSTANCE);
                    }
                    return result;
                }
            case 10:
                {
                    // Reads the counter stored under the limit's key, falling back to a new
                    // counter when the state has no entry for it.
                    campaign.RateLimiter rateLimiter = (campaign.RateLimiter) this.target;
                    model.LimitSpec limit = (model.LimitSpec) this.payload;
                    campaign.RateLimitState state = (campaign.RateLimitState) obj;
                    Objects.requireNonNull(rateLimiter);
                    campaign.LimitCounter counter = state.getLimitsOrDefault(limit.getKey(), rateLimiter.newCounter());
                    Objects.requireNonNull(counter, "The item is null");
                    outcome.JustOutcome current = new outcome.JustOutcome<>(counter);
                    // RateLimitCallback mode 1 decides whether the current counter is kept. If it
                    // is rejected, the fallback swaps in another fresh counter.
                    campaign.RateLimitCallback check = new campaign.RateLimitCallback(rateLimiter, limit, 1);
                    outcome.FilteredOutcome filtered = new outcome.FilteredOutcome<>(current, check);
                    campaign.LimitCounter freshCounter = rateLimiter.newCounter();
                    outcome.JustOutcome fresh = new outcome.JustOutcome<>(freshCounter);
                    outcome.FallbackOutcome fallback = new outcome.FallbackOutcome<>(filtered, fresh);
                    // Mode 11 reaches the default branch of apply, which increments the chosen
                    // counter and writes it back into a copy of this state. CounterCallback mode 9
                    // then runs on that result.
                    TaskCallback increment = new TaskCallback(state, limit, 11);
                    outcome.MappedOutcome mapped = new outcome.MappedOutcome<>(fallback, increment);
                    CounterCallback store = new CounterCallback(rateLimiter, 9);
                    return new outcome.ChainedOutcome<>(mapped, store, false);
                }
            // Builds an updated copy of both messages. The counter's value is cleared and then set
            // to the old value plus one, for example 4 becomes 5. The new counter is then put
            // under the limit's key in a copy of the state's limits map. copyOnWrite runs before
            // each change to a builder's instance, which is the pattern this proto API uses before
            // mutating.
            default:
                {
                    campaign.RateLimitState state = (campaign.RateLimitState) this.target;
                    model.LimitSpec limit = (model.LimitSpec) this.payload;
                    campaign.LimitCounter counter = (campaign.LimitCounter) obj;
                    proto.Message.Builder counterBuilder = campaign.LimitCounter.newBuilder(counter);
                    counterBuilder.copyOnWrite();
                    campaign.LimitCounter.clearValue((campaign.LimitCounter) counterBuilder.instance);
                    // The old value is read from the original counter, not from the cleared
                    // builder, so clearing first does not lose it.
                    long value = counter.getValue() + 1L;
                    counterBuilder.copyOnWrite();
                    campaign.LimitCounter.setValue((campaign.LimitCounter) counterBuilder.instance, value);
                    campaign.LimitCounter updated = (campaign.LimitCounter) counterBuilder.build();
                    proto.Message.Builder stateBuilder = campaign.RateLimitState.newBuilder(state);
                    String key = limit.getKey();
                    Objects.requireNonNull(key);
                    stateBuilder.copyOnWrite();
                    ((proto.FieldMap) campaign.RateLimitState.getMutableLimitsMap((campaign.RateLimitState) stateBuilder.instance)).put(key, updated);
                    return (campaign.RateLimitState) stateBuilder.build();
                }
        }
    }

    /**
     * Runs when the review-info request finishes. target is the MainActivity and payload is the
     * ReviewClient.
     */
    @Override
    public void onComplete(tasks.PendingResult task) {
        MainActivity mainActivity = (MainActivity) this.target;
        review.ReviewClient reviewClient = (review.ReviewClient) this.payload;
        Objects.requireNonNull(mainActivity);
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            Objects.requireNonNull(reviewClient);
            tasks.PendingResult flow;
            // When b() is true, a result that is already completed stands in for the flow and no
            // activity is started.
            if (reviewInfo.b()) {
                flow = new tasks.PendingResult<>();
                flow.setResult(null);
            } else {
                // Otherwise the confirmation intent, the current system UI visibility flags and a
                // result receiver go to PlayCoreDialogWrapperActivity. The flow completes through
                // resultSource when that receiver is called back.
                Intent intent = new Intent(mainActivity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewInfo.a());
                intent.putExtra("window_flags", mainActivity.getWindow().getDecorView().getWindowSystemUiVisibility());
                tasks.PendingResultSource resultSource = new tasks.PendingResultSource();
                intent.putExtra("result_receiver", new receivers.ReviewResultReceiver((Handler) reviewClient.handler, resultSource));
                mainActivity.startActivity(intent);
                flow = resultSource.result;
            }
            flow.addCompletionListener(ReviewFlowListener.INSTANCE);
        } else {
            mainActivity.rateApp();
        }
    }

    @Override
    public Object execute() {
        upload.EventUploader uploader = (upload.EventUploader) this.target;
        transport.Channel channel = (transport.Channel) this.payload;
        return uploader.eventStore.hasPendingEvents(channel);
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        TextHistoryListActivity textHistoryListActivity = (TextHistoryListActivity) this.target;
        View view = (View) this.payload;
        Objects.requireNonNull(textHistoryListActivity);
        FrameLayout frameLayout = view.findViewById(R.id.fl_adplaceholder);
        NativeAdView nativeAdView = (NativeAdView) textHistoryListActivity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        textHistoryListActivity.bindNativeAd(nativeAd, nativeAdView);
        frameLayout.removeAllViews();
        frameLayout.addView(nativeAdView);
    }

    @Override
    public void onSuccess(Object obj) {
        campaign.MetricsLogger metricsLogger = (campaign.MetricsLogger) this.target;
        model.DisplayedMessage message = (model.DisplayedMessage) this.payload;
        String installationId = (String) obj;
        campaign.MetricsLogger.Sender sender = metricsLogger.sender;
        analytics.EventType eventType = analytics.EventType.CLICK_EVENT_TYPE;
        proto.Message.Builder eventBuilder = metricsLogger.newEventBuilder(message, installationId);
        eventBuilder.copyOnWrite();
        analytics.CampaignEvent.setEventType((analytics.CampaignEvent) eventBuilder.instance, eventType);
        byte[] bytes = ((analytics.CampaignEvent) eventBuilder.build()).toByteArray();
        ((EventBytesSender) sender).send(bytes);
    }

    @Override
    public void run() {
        switch (mode) {
            case 5:
                ((campaign.ResponseCache) this.target).cachedResponse = (fetch.FetchResponse) this.payload;
                return;
            case 6:
                {
                    campaign.DisplayCallbacks callbacks = (campaign.DisplayCallbacks) this.target;
                    analytics.Interaction.Type interactionType = (analytics.Interaction.Type) this.payload;
                    campaign.MetricsLogger metricsLogger = callbacks.metricsLogger;
                    model.DisplayedMessage message = callbacks.message;
                    Objects.requireNonNull(metricsLogger);
                    // Test messages skip the metrics log, but the listener runners below are still
                    // notified for them.
                    if (!message.metadata.isTestMessage) {
                        metricsLogger.idProvider.getId().addOnSuccessListener(new campaign.InteractionLogListener(metricsLogger, message, interactionType));
                    }
                    // Each registered runner gets its own ListenerNotifier task on the shared
                    // executor, so listeners run off the calling thread.
                    for (campaign.ThreadPoolHolder.SubtaskRunner runner : metricsLogger.listeners.runners.values()) {
                        ThreadPoolExecutor executor = campaign.ThreadPoolHolder.executor;
                        Objects.requireNonNull(runner);
                        executor.execute(new campaign.ListenerNotifier(runner, message, interactionType, 2));
                    }
                    return;
                }
            default:
                {
                    campaign.ImpressionStore store = (campaign.ImpressionStore) this.target;
                    fetch.ImpressionSet impressions = (fetch.ImpressionSet) this.payload;
                    store.write(impressions);
                    return;
                }
        }
    }
}
