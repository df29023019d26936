/*
 * Implements many callback interfaces with one class. The object is built from a target and a kind
 * number, and each method casts the target to the type it needs. Methods that switch on kind pick
 * a variant that way. These include building the in-app campaign fetch stream for an event,
 * matching campaigns to a trigger, and delivering a Task result into a single-value emitter.
 * Others record expired-event drops, schedule an encoded transport event, log an impression and
 * notify listeners, and supply a component instance. Calling a method whose target is not of the
 * expected type fails at the cast.
 */
package app.listeners;

import all.language.translator.hub.englishtoscotsgaelictranslator.MainActivity;

import android.app.ProgressDialog;
import android.content.IntentSender;
import android.database.Cursor;
import android.util.Log;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplayRegistrar;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.Iterator;
import java.util.Objects;

import inappmessaging.DeviceState;

public final class MultiTypeCallback implements OnFailureListener, support.Callback, observers.ResultObserver,
        sync.Guard.Section, eventstore.EventStore.Operation, functions.Procedure, functions.Mapper,
        functions.Condition, OnSuccessListener, inappmessaging.MetricsLogger.Callback, components.Factory {
    /**
     * Only apply (6, 8, other), onSuccess (1, other) and create (0, other) read this value; the
     * other methods ignore it.
     */
    public final int kind;
    public final Object target;

    public MultiTypeCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResult(outcome.Outcome result) {
        ((receivers.Receiver) target).accept(result.value);
    }

    @Override
    public Object apply(Object o) {
        switch (kind) {
            // Each cursor row gives a drop count in column 0 and a transport name in column 1.
            // Each row is recorded as dropped for MESSAGE_TOO_OLD. An empty cursor records
            // nothing, and the result is always null.
            case 6: {
                eventstore.EventStore store = (eventstore.EventStore) target;
                Cursor cursor = (Cursor) o;
                while (cursor.moveToNext()) {
                    int count = cursor.getInt(0);
                    String transportName = cursor.getString(1);
                    store.recordDrop(
                            count,
                            LogEventDropped.Reason.MESSAGE_TOO_OLD,
                            transportName
                    );
                }
                return null;
            }
            case 8: {
                inappmessaging.CampaignStreamManager manager = (inappmessaging.CampaignStreamManager) target;
                String event = (String) o;
                inappmessaging.CampaignCache cache = manager.cache;
                // The cache is read first from memory through CacheReader. When that yields
                // nothing, the stored response parsed from storage is used instead. A storage
                // failure is also passed to CampaignCallback kind 1.
                inappmessaging.CacheReader reader = new inappmessaging.CacheReader(cache);
                sources.FromCallable fromMemory = new sources.FromCallable<>(reader);
                reactive.Source fromStorage = cache.storage.read(proto.StoredResponse.parser()).peekFailure(new campaigns.CampaignCallback(cache, 1));
                sources.Alternative cached = new sources.Alternative<>(fromMemory, fromStorage);
                StreamCallback cacheFilter = new StreamCallback(cache, 4);
                // Cached responses pass the StreamCallback kind 4 filter. Any failure falls back
                // to Empty, so a cache miss or error makes cacheRead finish empty rather than
                // fail.
                reactive.Source cacheRead = new sources.Filtered<>(cached, cacheFilter)
                        .peek(new inappmessaging.StreamStep(cache, 0))
                        .peekFailure(inappmessaging.CacheLoggers.failure)
                        .peek(inappmessaging.StreamLoggers.cacheHit)
                        .fallbackTo(sources.Empty.INSTANCE);
                inappmessaging.StreamStep serviceStep = new inappmessaging.StreamStep(manager, 2);
                StreamHandler handler = new StreamHandler(manager, 5);
                inappmessaging.FetchStep fetchStep = new inappmessaging.FetchStep(manager, event, 0);
                eventstore.StoreFunctions selectFunction = eventstore.StoreFunctions.selector;
                inappmessaging.CampaignSelector selector = new inappmessaging.CampaignSelector(manager, event, handler, fetchStep, selectFunction);
                // A missing stored impression list becomes the default FetchedResponse, and so
                // does a failed load. This lets the fetch go on without stored impressions.
                reactive.Source impressions = manager.impressionStore.load()
                        .peek(inappmessaging.StreamLoggers.impressionsLoaded)
                        .orDefault(proto.FetchedResponse.defaultInstance())
                        .fallbackTo(reactive.Source.of(proto.FetchedResponse.defaultInstance()));
                // The installation id and the token, fetched with forceRefresh false, are wrapped
                // as two sources. These are combined in pairs by the combiner and subscribed on
                // the background scheduler. TaskCallback kind 8 fetches from this combined source.
                Task<String> id = manager.installations.getId();
                StreamCallback idCallback = new StreamCallback(id, 7);
                sources.Created idSource = new sources.Created<>(idCallback);
                Task<tokens.TokenResult> task = manager.installations.getToken(false);
                StreamCallback tokenCallback = new StreamCallback(task, 7);
                sources.Created tokenSource = new sources.Created<>(tokenCallback);
                eventstore.StoreFunctions combiner = eventstore.StoreFunctions.combiner;
                adapters.Adapters.PairFunction pairFunction = new adapters.Adapters.PairFunction<>(combiner);
                reactive.SourceType[] sourceArray = {idSource, tokenSource};
                sources.Combined combined = new sources.Combined<>(sourceArray, pairFunction);
                reactive.ThreadScheduler scheduler = manager.schedulers.background;
                Objects.requireNonNull(scheduler, "scheduler is null");
                sources.ScheduledSource scheduled = new sources.ScheduledSource<>(combined, scheduler);
                TaskCallback fetchCallback = new TaskCallback(manager, scheduled, 8);
                DeviceState deviceState = manager.deviceState;
                sources.Mapped result;
                // On a fresh install, fetching is forced only for "ON_FOREGROUND". Otherwise it is
                // forced only on a test device. Example: on a fresh install with event "X", the
                // cache path is used even on a test device.
                if (deviceState.isFreshInstall ? event.equals("ON_FOREGROUND") : deviceState.isTestDevice) {
                    logging.Logger.info(String.format("Forcing fetch from service rather than cache. Test Device: %s | App Fresh Install: %s",
                            Boolean.valueOf(manager.deviceState.isTestDevice), Boolean.valueOf(manager.deviceState.isFreshInstall)));
                    // The forced path maps the impressions through the fetch and then the
                    // selector. It reads no cache and has no serviceStep failure hook.
                    sources.Mapped fetched = new sources.Mapped<>(impressions, fetchCallback);
                    result = new sources.Mapped<>(fetched, selector);
                    // A result that supports fusion is turned into its converted form directly;
                    // any other result is wrapped in Converted.
                    if (!(result instanceof fusion.Convertible)) {
                        return new sources.Converted<>(result);
                    }
                } else {
                    logging.Logger.debug("Attempting to fetch campaigns using cache");
                    // On the cache path, Alternative runs the service fetch only if cacheRead
                    // finishes empty. Fetch failures are passed to serviceStep as well.
                    reactive.Source fetched = new sources.Mapped<>(impressions, fetchCallback).peekFailure(serviceStep);
                    sources.Alternative cacheOrFetched = new sources.Alternative<>(cacheRead, fetched);
                    result = new sources.Mapped<>(cacheOrFetched, selector);
                    if (!(result instanceof fusion.Convertible)) {
                        return new sources.Converted<>(result);
                    }
                }
                return ((fusion.Convertible) result).convert();
            }
            default: {
                // Returns the target campaign unchanged, whatever the incoming Boolean is.
                events.Campaign campaign = (events.Campaign) target;
                Boolean value = (Boolean) o;
                return campaign;
            }
        }
    }

    public void sendEncoded(byte[] bytes) {
        // Builds one event from the sender's destination, name, transformer and encoding, then
        // hands it to the pipeline's scheduler. Any of those four that is null throws
        // NullPointerException with its message before anything is scheduled.
        transport.Sender sender = (transport.Sender) target;
        Priority priority = Priority.DEFAULT;
        runtime.SenderImpl senderImpl = (runtime.SenderImpl) sender;
        ScheduleCallback callback = ScheduleCallback.instance;
        runtime.Pipeline pipeline = senderImpl.pipeline;
        runtime.Destination destination = senderImpl.destination;
        Objects.requireNonNull(destination, "Null transportContext");
        String transportName = senderImpl.name;
        Objects.requireNonNull(transportName, "Null transportName");
        PayloadTransformer transformer = senderImpl.transformer;
        Objects.requireNonNull(transformer, "Null transformer");
        Encoding encoding = senderImpl.encoding;
        Objects.requireNonNull(encoding, "Null encoding");
        runtime.PipelineImpl pipelineImpl = (runtime.PipelineImpl) pipeline;
        scheduling.Scheduler eventScheduler = pipelineImpl.scheduler;
        // The destination is rebuilt with the same backend name and extras, but with priority set
        // to DEFAULT.
        runtime.Destination.Builder destinationBuilder = runtime.Destination.builder();
        destinationBuilder.setBackendName(destination.getBackendName());
        destinationBuilder.setPriority(priority);
        byte[] extras = destination.getExtras();
        runtime.AutoDestination.Builder autoDestinationBuilder = (runtime.AutoDestination.Builder) destinationBuilder;
        autoDestinationBuilder.extras = extras;
        runtime.Destination prioritized = autoDestinationBuilder.build();
        runtime.EventRecord.Builder eventBuilder = runtime.EventRecord.builder();
        // Wall-clock and uptime timestamps are read from the pipeline's clocks at call time. The
        // payload is the transformer's output on the given bytes, tagged with the encoding.
        eventBuilder.setEventMillis(pipelineImpl.eventClock.getTime());
        eventBuilder.setUptimeMillis(pipelineImpl.uptimeClock.getTime());
        eventBuilder.setTransportName(transportName);
        eventBuilder.setPayload(new EncodedPayload(encoding, (byte[]) transformer.apply(bytes)));
        runtime.AutoEventRecord.Builder autoEventBuilder = (runtime.AutoEventRecord.Builder) eventBuilder;
        autoEventBuilder.code = null;
        // Scheduling completion is reported to the shared ScheduleCallback instance.
        eventScheduler.schedule(prioritized, autoEventBuilder.build(), callback);
    }

    @Override
    public boolean matchesTrigger(Object o) {
        String trigger = (String) target;
        events.Campaign campaign = (events.Campaign) o;

        if (trigger.equals("ON_FOREGROUND") && campaign.hasForegroundTrigger()) {
            return true;
        } else {
            // Check if the event matches any of the triggers
            for (campaigns.Trigger campaignTrigger : campaign.getTriggers()) {
                String eventType = campaignTrigger.type().toString();

                if (eventType.equals(trigger) || campaignTrigger.event().name().equals(trigger)) {
                    logging.Logger.debug(
                            String.format("The event %s is contained in the list of triggers", trigger)
                    );
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public void onFailure(Exception e) {
        ((ProgressDialog) target).dismiss();
    }

    @Override
    public void onSuccess(Object o) {
        switch (kind) {
            // A FLEXIBLE update flow is started with request code 999. The activity receives the
            // outcome under that code.
            case 1: {
                MainActivity activity = (MainActivity) target;
                AppUpdateInfo info = (AppUpdateInfo) o;
                // An update is started only while a developer-triggered update is in progress. A
                // failure to send the update intent is printed and otherwise ignored.
                if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    try {
                        activity.updateManager.startUpdateFlowForResult(
                                info,
                                AppUpdateType.FLEXIBLE,
                                activity,
                                999
                        );
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                }
            }
            break;
            default: {
                // Delivers at most once. The emitter is swapped to DISPOSED, so a second call sees
                // DISPOSED and skips delivery. A null result becomes a NullPointerException error
                // downstream. The earlier disposable is disposed in finally even if downstream
                // throws, and finish is called whether or not anything was delivered.
                sources.Created.Emitter emitter = (sources.Created.Emitter) target;
                Object current = emitter.get();
                DisposableHelper disposed = DisposableHelper.DISPOSED;
                if (current != disposed) {
                    Disposable previous = (Disposable) emitter.getAndSet(disposed);
                    if (previous != disposed) {
                        try {
                            if (o == null) {
                                emitter.downstream.onError(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
                            } else {
                                emitter.downstream.onSuccess(o);
                            }
                        } finally {
                            if (previous != null) {
                                previous.dispose();
                            }
                        }
                    }
                }
                emitter.finish();
            }
        }
    }

    @Override
    public void run() {
        // Test messages skip the id lookup and impression logging. Registered listeners are
        // notified for every message.
        inappmessaging.ImpressionTask task = (inappmessaging.ImpressionTask) target;
        inappmessaging.MetricsLogger metricsLogger = task.logger;
        model.InAppMessage message = task.message;
        String tag = "FIAM.Headless";
        if (!message.metadata.isTest) {
            // The installation id result goes to NativeAdListener kind 6, together with the logger
            // and the message.
            metricsLogger.installations.getId().addOnSuccessListener(new NativeAdListener(metricsLogger, message, 6));
            boolean isConversion;
            // An impression counts as a conversion when the message has no valid action. For a
            // card, that means neither its primary nor its secondary action is valid. An unknown
            // message type logs an error and counts as no conversion.
            switch (message.messageType) {
                case CARD: {
                    model.CardMessage card = (model.CardMessage) message;
                    boolean noPrimaryAction = !metricsLogger.isValidAction(card.primaryAction);
                    boolean noSecondaryAction = !metricsLogger.isValidAction(card.secondaryAction);
                    isConversion = noPrimaryAction && noSecondaryAction;
                }
                break;
                case MODAL: {
                    isConversion = !metricsLogger.isValidAction(((model.ModalMessage) message).action);
                }
                break;
                case BANNER: {
                    isConversion = !metricsLogger.isValidAction(((model.BannerMessage) message).action);
                }
                break;
                case IMAGE_ONLY: {
                    isConversion = !metricsLogger.isValidAction(((model.ImageOnlyMessage) message).action);
                }
                break;
                default: {
                    Log.e(tag, "Unable to determine if impression should be counted as conversion.");
                    isConversion = false;
                }
                break;
            }

            metricsLogger.logEvent(message, "fiam_impression", isConversion);
        }

        // Each registered listener gets its own TranslateTask kind 4 on the shared executor, so
        // listeners run off the calling thread.
        Iterator<inappmessaging.ThreadPoolHolder.TaskBuilder> iterator = metricsLogger.listenerHolder.registrations.values().iterator();
        while (iterator.hasNext()) {
            inappmessaging.ThreadPoolHolder.TaskBuilder registration = iterator.next();
            inappmessaging.ThreadPoolHolder.executor.execute(new TranslateTask(registration, message, 4));
        }
    }

    @Override
    public Object create(components.Container c) {
        // Kind 0 returns the target object itself as the component. Other kinds pass the registrar
        // target and the container to the registrar's static a.
        switch (kind) {
            case 0:
                return target;
            default:
                return FirebaseInAppMessagingDisplayRegistrar.a((FirebaseInAppMessagingDisplayRegistrar) target, c);
        }
    }

    @Override
    public Object getState() {
        // Runs the StoreTask's perform and returns its result as the state.
        return ((eventstore.StoreTask) target).perform();
    }
}
