/*
 * Runnable that sends one renderer event chosen by kind. run() follows owner.listener, cast to
 * EngineListener, to its config's renderer, cast to Renderer, and calls sendEvent with an event
 * time, an event code and a handler object. Kinds 1 and 2 take the time from
 * eventTimeFor(tracker.current); the others use currentEventTime(). Each constructor's parameter
 * list fixes the kind, except the one that takes it directly.
 */
package unnamed;

public final class DelayedCallTask implements Runnable {
    public final int kind;
    public final TaskOwner owner;

    @Override
    public final void run() {
        TaskOwner owner = this.owner;
        // Kind 0 sends 1016, 1 sends 1018, 2 sends 1021, 3 sends 1030, 4 sends 1015 and 5 sends
        // 1017. Any other kind, such as 6 or -1, sends 1019.
        switch (this.kind) {
            case 0: {
                VideoEventListener listener = owner.listener;
                int systemFlags = SystemInfo.FLAGS;
                // The casts throw ClassCastException if the listener is not an EngineListener or
                // the renderer is not a Renderer.
                Renderer renderer = (Renderer) ((EngineListener) listener).config.renderer;
                renderer.sendEvent(renderer.currentEventTime(), 1016, new NoOpHandler(12));
                return;
            }
            case 1: {
                VideoEventListener listener = owner.listener;
                int systemFlags = SystemInfo.FLAGS;
                Renderer renderer = (Renderer) ((EngineListener) listener).config.renderer;
                // Uses eventTimeFor on tracker.current instead of currentEventTime, as case 2 also
                // does.
                renderer.sendEvent(renderer.eventTimeFor(renderer.tracker.current), 1018, new PreferenceHandler(26));
                return;
            }
            case 2: {
                VideoEventListener listener = owner.listener;
                int systemFlags = SystemInfo.FLAGS;
                Renderer renderer = (Renderer) ((EngineListener) listener).config.renderer;
                renderer.sendEvent(renderer.eventTimeFor(renderer.tracker.current), 1021, new NoOpHandler(0));
                return;
            }
            case 3: {
                VideoEventListener listener = owner.listener;
                int systemFlags = SystemInfo.FLAGS;
                Renderer renderer = (Renderer) ((EngineListener) listener).config.renderer;
                renderer.sendEvent(renderer.currentEventTime(), 1030, new PreferenceHandler(17));
                return;
            }
            case 4: {
                VideoEventListener listener = owner.listener;
                int systemFlags = SystemInfo.FLAGS;
                FrameConfig frameConfig = ((EngineListener) listener).config;
                int configFlags = FrameConfig.FLAGS;
                Renderer renderer = (Renderer) frameConfig.renderer;
                renderer.sendEvent(renderer.currentEventTime(), 1015, new NoOpHandler(10));
                return;
            }
            case 5: {
                VideoEventListener listener = owner.listener;
                int systemFlags = SystemInfo.FLAGS;
                FrameConfig frameConfig2 = ((EngineListener) listener).config;
                int configFlags = FrameConfig.FLAGS;
                Renderer renderer = (Renderer) frameConfig2.renderer;
                renderer.sendEvent(renderer.currentEventTime(), 1017, new NoOpHandler(7));
                return;
            }
            default: {
                VideoEventListener listener = owner.listener;
                int systemFlags = SystemInfo.FLAGS;
                Renderer renderer = (Renderer) ((EngineListener) listener).config.renderer;
                renderer.sendEvent(renderer.currentEventTime(), 1019, new PreferenceHandler(25));
                return;
            }
        }
    }

    /**
     * A (String, long, long) argument list selects kind 0.
     */
    public DelayedCallTask(TaskOwner taskOwner, String text, long first, long second) {
        this.kind = 0;
        this.owner = taskOwner;
    }

    /**
     * (long, int) selects kind 2, while (int, long) below selects kind 1, so swapping a caller's
     * argument order changes the event sent.
     */
    public DelayedCallTask(TaskOwner taskOwner, long value, int count) {
        this.kind = 2;
        this.owner = taskOwner;
    }

    public DelayedCallTask(TaskOwner taskOwner, int count, long value) {
        this.kind = 1;
        this.owner = taskOwner;
    }

    /**
     * Takes the kind from the caller; any value outside 0 to 5 runs the default branch.
     */
    public DelayedCallTask(TaskOwner taskOwner, Object value, int kind) {
        this.kind = kind;
        this.owner = taskOwner;
    }

    /**
     * A format plus a FormatEvaluation selects kind 5.
     */
    public DelayedCallTask(TaskOwner taskOwner, androidx.media3.common.b format, FormatEvaluation evaluation) {
        this.kind = 5;
        this.owner = taskOwner;
    }
}
