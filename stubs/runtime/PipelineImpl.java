// Stand-in for the data transport runtime's transport runtime
package runtime;

public class PipelineImpl implements Pipeline {
    public final scheduling.Scheduler scheduler;
    public final Clock eventClock, uptimeClock;

    public PipelineImpl(scheduling.Scheduler scheduler, Clock eventClock, Clock uptimeClock) {
        this.scheduler = scheduler;
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
    }

    public interface Clock {
        long getTime();
    }
}
