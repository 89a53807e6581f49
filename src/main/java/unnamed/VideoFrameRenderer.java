/*
 * Video sink that decides, frame by frame, when each queued frame is released. It combines a
 * FrameReleaseControl scheduler with a FrameRenderControl that holds queued presentation
 * timestamps, per-timestamp stream offsets and video sizes. The constructor wires both to the
 * injected clock and registers a frame-listener bridge over this renderer. renderFrame takes the
 * frame at the head of the timestamp queue and lets the scheduler pick an action. It then notifies
 * listeners through each bridge's executor, reporting size changes and the first released frame
 * along the way.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.util.Pair;

import java.util.concurrent.CopyOnWriteArraySet;
import kotlin.jvm.internal.Intrinsics;

public final class VideoFrameRenderer implements FrameSinkProvider {
    public static final DefaultCallbacks DEFAULT_LISTENER = new DefaultCallbacks(0);
    public final FrameListenerBridge frameListenerBridge;
    public final PreviewingGraphLoader graphLoader;
    public final TimeSource clock;
    public VideoFrameListener frameListener;
    public androidx.media3.common.b videoFormat;
    public final CopyOnWriteArraySet<FrameListenerBridge> listeners;
    public final FrameReleaseControl scheduler;
    public final FrameRenderControl releaser;
    public int state;
    public FrameSink sink;
    /**
     * When non-null, the first released frame also posts notification code 2 to every listener.
     */
    public Pair pendingTimestamps;
    /**
     * renderFrame does nothing unless this is 0.
     */
    public int pendingEvents;

    public VideoFrameRenderer(ConfigHolder2 configHolder2) {
        Context context = configHolder2.appContext;
        this.frameListenerBridge = new FrameListenerBridge(this, context);
        this.clock = configHolder2.policy;
        FrameReleaseControl releaseControl = configHolder2.settings;
        this.scheduler = releaseControl;
        // The scheduler reads the same clock the renderer holds, so release timing and frame
        // callbacks use one time source.
        releaseControl.clock = this.clock;
        // Tracker(this, 5) becomes the render control's callback; renderFrame casts it back to
        // Tracker and uses its target as this renderer.
        this.releaser = new FrameRenderControl(new Tracker(this, 5), releaseControl);
        PreviewingGraphLoader previewingGraphLoader = configHolder2.fetcher;
        // A missing fetcher is caught here at construction rather than on first use.
        Assertions.checkNotNull(previewingGraphLoader);
        this.graphLoader = previewingGraphLoader;
        this.listeners = new CopyOnWriteArraySet<>();
        this.state = 0;
        // The bridge over this renderer is registered as the first listener, so listener
        // broadcasts also reach it.
        this.listeners.add(this.frameListenerBridge);
    }

    public final void renderFrame(long j, long j2) {
        // Nothing happens while events are pending or the timestamp queue is empty.
        if (this.pendingEvents == 0) {
            FrameRenderControl control = this.releaser;
            FrameRendererCallback callback = control.callback;
            FrameReleaseControl releaseControl = control.releaseControl;
            LongQueue timestamps = control.presentationTimestamps;
            int size = timestamps.size;
            if (size != 0) {
                if (size != 0) {
                    // Peeks at the head timestamp without removing it; it is removed only for
                    // actions 0 to 4.
                    long presentationTime = timestamps.data[timestamps.head];
                    Long streamOffset = (Long) control.streamOffsets.pollFloor(presentationTime);
                    // When the offset found for this timestamp differs from the current output
                    // offset, it becomes the new offset and the first-frame state is lowered to 2.
                    if (streamOffset != null && streamOffset.longValue() != control.outputStreamOffset) {
                        control.outputStreamOffset = streamOffset;
                        releaseControl.lowerFirstFrameState(2);
                    }
                    // The scheduler fills releaseInfo and returns an action code; j and j2 are
                    // forwarded unchanged together with the current output offset.
                    int action = control.releaseControl.getFrameReleaseAction(presentationTime, j, j2, control.outputStreamOffset, false, control.releaseInfo);
                    int i = 1;
                    if (action == 0 || action == 1) {
                        control.lastPresentationTime = presentationTime;
                        // Action 0 releases at the current System.nanoTime(); action 1 uses the
                        // release time the scheduler stored in releaseInfo.
                        int renderImmediately = action == 0 ? 1 : 0;
                        long frameTime = timestamps.remove();
                        FrameSize frameSize = (FrameSize) control.videoSizes.pollFloor(frameTime);
                        // A size that is known and differs from the last reported one is recorded.
                        // It is turned into a raw-video format with that width and height, stored
                        // on the renderer, and posted to every listener.
                        if (frameSize != null && !frameSize.equals(FrameSize.UNKNOWN) && !frameSize.equals(control.reportedSize)) {
                            control.reportedSize = frameSize;
                            VideoFrameRenderer renderer = (VideoFrameRenderer) ((Tracker) callback).target;
                            FormatBuilder builder = new FormatBuilder();
                            builder.width = frameSize.width;
                            builder.height = frameSize.height;
                            builder.sampleMimeType = MimeTypeUtil.normalize("video/raw");
                            renderer.videoFormat = new androidx.media3.common.b(builder);
                            for (FrameListenerBridge bridge : renderer.listeners) {
                                VideoSinkListener listener = bridge.listener;
                                bridge.executor.execute(new ListenerNotification(bridge, listener, frameSize));
                            }
                        }
                        long releaseTimeNs;
                        if (renderImmediately == 0) {
                            releaseTimeNs = control.releaseInfo.releaseTimeNs;
                        } else {
                            releaseTimeNs = System.nanoTime();
                        }
                        // firstFrame is 1 unless the state was already 3. Setting the state to 3
                        // makes later releases see 0 until the offset change above lowers it
                        // again.
                        int firstFrame = releaseControl.firstFrameState == 3 ? 0 : i;
                        releaseControl.firstFrameState = 3;
                        ((SystemTimeSource) releaseControl.clock).getClass();
                        // Records the release moment as elapsed realtime converted to
                        // microseconds.
                        releaseControl.lastReleaseRealtimeUs = MediaUtil.msToUs(SystemClock.elapsedRealtime());
                        VideoFrameRenderer renderer = (VideoFrameRenderer) ((Tracker) callback).target;
                        // The first-frame notification, code 2, is posted only when
                        // pendingTimestamps is set.
                        if (firstFrame != 0 && renderer.pendingTimestamps != null) {
                            for (FrameListenerBridge bridge : renderer.listeners) {
                                VideoSinkListener listener = bridge.listener;
                                bridge.executor.execute(new ListenerNotification(bridge, listener, 2));
                            }
                        }
                        if (renderer.frameListener != null) {
                            androidx.media3.common.b format = renderer.videoFormat;
                            // The frame listener gets the frame timestamp, the chosen release time
                            // and the last reported format, or an empty format if no size has been
                            // reported yet.
                            if (format == null) {
                                FormatBuilder emptyBuilder = new FormatBuilder();
                                format = new androidx.media3.common.b(emptyBuilder);
                            }
                            VideoFrameListener frameListener = renderer.frameListener;
                            ((SystemTimeSource) renderer.clock).getClass();
                            frameListener.onVideoFrame(frameTime, releaseTimeNs, format, null);
                        }
                        Assertions.checkNotNull(null);
                        throw null;
                    }
                    // Actions 2, 3 and 4 remove the head timestamp and post notification code 1 to
                    // every listener.
                    if (action == 2 || action == 3 || action == 4) {
                        control.lastPresentationTime = presentationTime;
                        timestamps.remove();
                        for (FrameListenerBridge bridge : ((VideoFrameRenderer) ((Tracker) callback).target).listeners) {
                            VideoSinkListener listener = bridge.listener;
                            bridge.executor.execute(new ListenerNotification(bridge, listener, 1));
                        }
                        Assertions.checkNotNull(null);
                        throw null;
                    }
                    // Action 5 leaves the frame queued for a later call; any other code fails with
                    // an illegal-state error carrying that code.
                    if (action != 5) {
                        Intrinsics.throwIllegalState(String.valueOf(action));
                        return;
                    }
                } else {
                    CollectionErrors.noSuchElement();
                }
            }
        }
    }
}
