/*
 * Unit tests that call in-app messaging and data transport callback classes directly, mostly
 * through MultiTypeCallback, TaskCallback, TranslateTask and StreamCallback built on a target
 * object and an integer. They check the values, side effects and scheduled events that result.
 * Emitter results land in the got list in delivery order, errors included. The sender helper wires
 * a SenderImpl, its pipeline and a destination onto the single scheduler field, and tests then
 * read the last scheduled event and destination from that scheduler. Every test builds its own
 * inputs, so the order of the tests does not matter.
 */
package all.language.translator.hub.englishtoscotsgaelictranslator;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import app.listeners.*;
import campaign.*;
import campaigns.Trigger;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplayRegistrar;
import components.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import persistence.*;
import reactive.Deferred;
import sources.Created.Emitter;
import transport.Channel;

/** Jobs 11 and 12: in-app messaging and data transport callbacks, called as their hosts call them. */
@RunWith(RobolectricTestRunner.class)
public class InAppMessagingTransportTest {
    /**
     * Successes and errors share one list, so emitterDeliversOnce can check by position which
     * value or exception arrived at each step.
     */
    private final List<Object> got = new ArrayList<>();
    private final sources.Created.Observer observer = new sources.Created.Observer() {
        public void onSuccess(Object value) { got.add(value); }
        public void onError(Throwable error) { got.add(error); }
    };
    /**
     * Shared between sender() and the assertions: the pipeline schedules through it, and tests
     * read its event and destination fields.
     */
    private final scheduling.Scheduler scheduler = new scheduling.Scheduler();

    /**
     * The returned EventBytesSender is wired with a clock fixed at 7 for both event and uptime
     * time, backend cct, extras {9}, name FIAM and proto encoding. The transformer decides the
     * payload bytes that reach the scheduler.
     */
    private EventBytesSender sender(PayloadTransformer transformer) {
        runtime.SenderImpl sender = new runtime.SenderImpl();
        runtime.PipelineImpl pipeline = new runtime.PipelineImpl();
        sender.pipeline = pipeline;
        pipeline.scheduler = scheduler;
        pipeline.eventClock = pipeline.uptimeClock = () -> 7;
        sender.destination = new runtime.Destination();
        sender.destination.backendName = "cct";
        sender.destination.extras = new byte[]{9};
        sender.name = "FIAM";
        sender.transformer = transformer;
        sender.encoding = Encoding.of("proto");
        return new EventBytesSender(sender);
    }

    /**
     * Builds a campaign named c with the given foreground flag and triggers, and asks a
     * MultiTypeCallback built on the event name whether it matches.
     */
    private static boolean matches(String event, boolean foreground, Trigger... triggers) {
        return new MultiTypeCallback(event, 0).matchesTrigger(new events.Campaign("c", foreground, List.of(triggers)));
    }

    /**
     * Applies TaskCallback to the state with a LimitSpec naming the counter and the value 60000,
     * then unwraps the returned Outcome into the new RateLimitState.
     */
    private static RateLimitState count(RateLimiter limiter, String limit, RateLimitState state) {
        return (RateLimitState) ((outcome.Outcome<?>) new TaskCallback(limiter, new model.LimitSpec(limit, 60000), 10).apply(state)).get();
    }

    @Test
    public void matchesTrigger() {
        Trigger launch = new Trigger("APP_LAUNCH", new Trigger.Event("purchase"));
        // The assertions require three things. A foreground campaign matches ON_FOREGROUND with no
        // triggers. An APP_LAUNCH trigger matches both APP_LAUNCH and its nested event name,
        // purchase. A non-foreground campaign matches ON_FOREGROUND in neither case.
        assertTrue(matches("ON_FOREGROUND", true));
        assertTrue(matches("APP_LAUNCH", false, launch));
        assertTrue(matches("purchase", false, launch));
        assertFalse(matches("ON_FOREGROUND", false, launch));
        assertFalse(matches("ON_FOREGROUND", false));
    }

    @Test
    public void rateLimitCountsOnACopy() {
        RateLimiter limiter = new RateLimiter();
        RateLimitState state = new RateLimitState();
        state.limits.put("day", limiter.newCounter());
        state.limits.get("day").value = 4;
        // Counting must happen on a copy. Starting from day = 4, the result holds day = 5 while
        // the original still holds 4, and the limiter keeps the new state as its own.
        RateLimitState next = count(limiter, "day", state);
        assertEquals(5, next.limits.get("day").getValue());
        assertEquals(4, state.limits.get("day").getValue());
        assertSame(next, limiter.state);
        // A counter missing from the state starts at 1 (hour) and existing ones carry over (day
        // stays 5). The earlier state gains no hour entry.
        RateLimitState later = count(limiter, "hour", next);
        assertEquals(1, later.limits.get("hour").getValue());
        assertEquals(5, later.limits.get("day").getValue());
        assertFalse(next.limits.containsKey("hour"));
    }

    @Test
    public void emitterDeliversOnce() {
        Emitter emitter = new Emitter(observer);
        boolean[] disposed = {false};
        emitter.set(io.reactivex.disposables.Disposables.fromAction(() -> disposed[0] = true));
        // The first success completes the emitter: it is delivered, the attached disposable runs
        // and finished is set, so the second success, again, must be dropped.
        new MultiTypeCallback(emitter, 2).onSuccess("fid");
        new MultiTypeCallback(emitter, 2).onSuccess("again");
        assertEquals(List.of("fid"), got);
        assertTrue(disposed[0] && emitter.finished);
        // A null success must reach the observer as a NullPointerException. StreamCallback must
        // pass a task's result or its exception to a fresh emitter. The main looper is idled so
        // task listeners that run there have fired before entries 1 to 3 are read.
        new MultiTypeCallback(new Emitter(observer), 2).onSuccess(null);
        new StreamCallback(Tasks.forResult("id"), 7).subscribe(new Emitter(observer));
        new StreamCallback(Tasks.forException(new IllegalStateException()), 7).subscribe(new Emitter(observer));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(got.get(1) instanceof NullPointerException);
        assertEquals("id", got.get(2));
        assertTrue(got.get(3) instanceof IllegalStateException);
    }

    @Test
    public void impressionAndClickAreSentWithTheInstallationId() {
        inappmessaging.MetricsLogger logger = new inappmessaging.MetricsLogger(sender(new PayloadTransformer()), new tokens.Installations(), new ThreadPoolHolder());
        new MultiTypeCallback(new inappmessaging.ImpressionTask(logger, new model.ModalMessage()), 0).run();
        // Nothing may be scheduled while the installation id task has no result. Once it gets fid
        // and the looper runs, the impression payload is the id and event type joined by a comma.
        assertNull(scheduler.event);
        logger.installations.id.setResult("fid");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("fid,IMPRESSION_EVENT_TYPE", new String(scheduler.event.payload.getBytes()));
        // With the id handed over directly as a success, the click event is scheduled at once,
        // without idling the looper.
        new TaskCallback(logger, new model.ModalMessage(), 0).onSuccess("fid");
        assertEquals("fid,CLICK_EVENT_TYPE", new String(scheduler.event.payload.getBytes()));
    }

    @Test
    public void campaignFetchChainJoinsBothNames() {
        inappmessaging.CampaignStreamManager manager = new inappmessaging.CampaignStreamManager();
        // The background scheduler is replaced by a ThreadScheduler. The foreground fetch chain
        // must come back as a Converted source even before the device is marked as a test device.
        manager.schedulers.background = new reactive.ThreadScheduler();
        assertTrue(new MultiTypeCallback(manager, 8).apply("ON_FOREGROUND") instanceof sources.Converted);
        manager.deviceState.isTestDevice = true;
        sources.Mapped<?> selected = (sources.Mapped<?>) ((sources.Converted<?>) new MultiTypeCallback(manager, 8).apply("ON_FOREGROUND")).source();
        // For a test device, the fetch step is dug out of the Converted, Mapped and Deferred
        // chain. The default fetched response must give a Deferred over EmptyDeferred, and with
        // data collection off an ImpressionSet input must give a JustDeferred.
        TaskCallback fetchStep = (TaskCallback) ((Deferred<?>) selected.upstream).function;
        assertSame(deferred.EmptyDeferred.INSTANCE, ((Deferred<?>) fetchStep.apply(proto.FetchedResponse.defaultInstance())).function);
        manager.dataCollection.enabled = false;
        assertTrue(fetchStep.apply(new fetch.ImpressionSet()) instanceof deferred.JustDeferred);
    }

    @Test
    public void lazySetComponentFactoryAndFinishedJob() {
        SynchronizedSet set = new SynchronizedSet();
        suppliers.ValueSupplier supplier = () -> "display";
        new TranslateTask(set, supplier, 3).run();
        // values is swapped for an empty set between the two runs, so its final content comes only
        // from the second run. providers must hold the supplier exactly once after both runs.
        set.values = new HashSet<>();
        new TranslateTask(set, supplier, 3).run();
        assertEquals(Set.of(supplier), set.providers);
        assertEquals(Set.of("display"), set.values);
        Container container = new Container();
        FirebaseInAppMessagingDisplayRegistrar registrar = new FirebaseInAppMessagingDisplayRegistrar();
        // The registrar's component factories: with 0 the registrar itself comes back, and with 1
        // a Display bound to the given container.
        assertSame(registrar, new MultiTypeCallback(registrar, 0).create(container));
        assertSame(container, ((FirebaseInAppMessagingDisplayRegistrar.Display) new MultiTypeCallback(registrar, 1).create(container)).container());
        JobInfoSchedulerService service = Robolectric.setupService(JobInfoSchedulerService.class);
        // Running the task on the job service must mark the job finished in Robolectric's service
        // shadow.
        new TranslateTask(service, null, 2).run();
        assertTrue(shadowOf(service).getIsJobFinished());
    }

    @Test
    public void storedEventsOfOneContextWithTheirMetadata() {
        // An in-memory database holds two transport contexts and three events: 5 and 6 belong to
        // context 1 (cct) and 7 to context 2. Only events 5 and 7 have metadata rows.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name)");
        db.execSQL("CREATE TABLE events (_id, context_id INTEGER, transport_name, timestamp_ms, uptime_ms, payload_encoding, payload, code, inline)");
        db.execSQL("CREATE TABLE event_metadata (event_id, name, value)");
        db.execSQL("INSERT INTO transport_contexts VALUES (1, 'cct'), (2, 'other')");
        db.execSQL("INSERT INTO events VALUES (5, 1, 'a', 1, 1, 'proto', x'05', 0, 1), (6, 1, 'b', 1, 1, 'proto', x'06', 0, 1), (7, 2, 'c', 1, 1, 'proto', x'07', 0, 1)");
        db.execSQL("INSERT INTO event_metadata VALUES (5, 'k', 'v'), (7, 'k', 'w')");
        // Loading for cct must return events 5 then 6, give metadata only to 5 (7's row belongs to
        // the other context) and leave 6 with an empty map. A backend with no context must give an
        // empty list.
        List<?> events = (List<?>) new TaskCallback(new EventDatabase(10), new Channel("cct"), 4).apply(db);
        StoredEvent first = (StoredEvent) events.get(0), second = (StoredEvent) events.get(1);
        assertEquals(2, events.size());
        assertEquals(Map.of("k", "v"), first.getEvent().metadata);
        assertEquals(6, second.getId());
        assertTrue(second.getEvent().metadata.isEmpty());
        assertEquals(List.of(), new TaskCallback(new EventDatabase(10), new Channel("none"), 4).apply(db));
    }

    @Test
    public void tooOldEventsAreDropsAndPendingEventsAreSeen() {
        // Each cursor row carries a count and a transport name, and the store must record one
        // MESSAGE_TOO_OLD drop per row, in row order.
        MatrixCursor cursor = new MatrixCursor(new String[]{"count", "transport_name"});
        cursor.addRow(new Object[]{3, "a"});
        cursor.addRow(new Object[]{1, "b"});
        eventstore.EventStore store = new eventstore.EventStore();
        new MultiTypeCallback(store, 6).apply(cursor);
        assertEquals(List.of("a 3 MESSAGE_TOO_OLD", "b 1 MESSAGE_TOO_OLD"), store.drops);
        // EventUploader must report true for a channel in the store's pending list and false for
        // one that is absent.
        store.pending.add(new Channel("cct"));
        assertEquals(true, new TaskCallback(new upload.EventUploader(store), new Channel("cct"), 0).execute());
        assertEquals(false, new TaskCallback(new upload.EventUploader(store), new Channel("none"), 0).execute());
    }

    @Test
    public void encodedEventIsScheduledWithDefaultPriority() {
        // The transformer turns the single input byte into {1, 0}. The scheduled event must carry
        // exactly that payload. The destination keeps backend cct, extras {9} and a DEFAULT
        // priority, which sender() never sets.
        sender(new PayloadTransformer() {
            public Object apply(Object bytes) { return new byte[]{((byte[]) bytes)[0], 0}; }
        }).send(new byte[]{1});
        assertEquals(Priority.DEFAULT, scheduler.destination.priority);
        assertEquals("cct", scheduler.destination.backendName);
        assertArrayEquals(new byte[]{9}, scheduler.destination.extras);
        assertArrayEquals(new byte[]{1, 0}, scheduler.event.payload.getBytes());
    }
}
