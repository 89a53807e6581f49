/*
 * Fans video-frame callbacks and sample buffers out to two sinks each; a sink that is null is
 * skipped. Sinks are installed through set(int, Object) by key. Key 7 sets the frame output sink
 * and key 8 the sample sink. Key 10000 takes a SphericalSurfaceView and wires in both its
 * frame-metadata listener and its camera-motion listener. Frames reach the metadata sink before
 * the output sink, and samples and flushes reach the camera-motion sink before the other sample
 * sink.
 */
package unnamed;

import android.media.MediaFormat;

public final class CompositeVideoListener implements VideoFrameListener, BufferConsumer, ElementSetter {
    public BufferConsumer cameraMotionSink;
    public BufferConsumer motionSink;
    public VideoFrameListener metadataSink;
    public VideoFrameListener outputSink;

    @Override
    public final void flush() {
        BufferConsumer cameraMotion = this.cameraMotionSink;
        if (cameraMotion != null) {
            cameraMotion.flush();
        }
        BufferConsumer motion = this.motionSink;
        if (motion != null) {
            motion.flush();
        }
    }

    @Override
    public final void onVideoFrame(long j, long j2, androidx.media3.common.b format, MediaFormat mediaFormat) {
        VideoFrameListener metadata = this.metadataSink;
        if (metadata != null) {
            metadata.onVideoFrame(j, j2, format, mediaFormat);
        }
        VideoFrameListener output = this.outputSink;
        if (output != null) {
            output.onVideoFrame(j, j2, format, mediaFormat);
        }
    }

    @Override
    public final void writeSamples(float[] samples, long j) {
        BufferConsumer cameraMotion = this.cameraMotionSink;
        if (cameraMotion != null) {
            cameraMotion.writeSamples(samples, j);
        }
        BufferConsumer motion = this.motionSink;
        if (motion != null) {
            motion.writeSamples(samples, j);
        }
    }

    @Override
    public final void set(int i, Object obj) {
        // Keys other than 7, 8 and 10000 fall through to the early return and change nothing.
        if (i == 7) {
            this.outputSink = (VideoFrameListener) obj;
        } else if (i != 8) {
            if (i != 10000) {
                return;
            }
            SphericalSurfaceView surfaceView = (SphericalSurfaceView) obj;
            // A null view clears both view-derived sinks but leaves the sinks set through keys 7
            // and 8 in place.
            if (surfaceView == null) {
                this.metadataSink = null;
                this.cameraMotionSink = null;
            } else {
                this.metadataSink = surfaceView.getVideoFrameMetadataListener();
                this.cameraMotionSink = surfaceView.getCameraMotionListener();
            }
        } else {
            this.motionSink = (BufferConsumer) obj;
        }
    }
}
