// Stand-in for datatransport's transport runtime
package runtime;

public class PipelineImpl implements Pipeline {
    public scheduling.Scheduler scheduler;
    public Clock eventClock, uptimeClock;

    public interface Clock { long getTime(); }
}
