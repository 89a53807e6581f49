/*
 * Adapts a streaming audio processor interface to an os3 instance that receives speed, pitch and
 * both sample rates and handles interleaved short samples. f checks the input format and records
 * pending formats. flush commits them and either builds a new os3 or zeroes the old one's
 * counters. e copies incoming bytes into the os3 input array and triggers processing, and d drains
 * processed frames into a reusable direct buffer. g pads the tail and marks input ended, after
 * which c reports done once no frames remain; reset returns every field to its starting value.
 */
package unnamed;

import androidx.media3.common.audio.AudioProcessor$UnhandledAudioFormatException;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

public class TimeStretchAudioProcessor implements hm {
    public os3 sonic;
    /**
     * speed and pitch are read only when flush builds a new os3; values within 1e-4 of 1 count as
     * unchanged in b().
     */
    public float speed = 1.0f;
    public float pitch = 1.0f;
    public gm inputFormat = gm.e;
    public gm outputFormat = gm.e;
    public gm activeInputFormat = gm.e;
    public gm activeOutputFormat = gm.e;
    /**
     * Reused across d calls and replaced only when a larger size is needed, so it only ever grows
     * until reset.
     */
    public ByteBuffer outputBuffer = hm.a;
    public ShortBuffer shortOutputBuffer = this.outputBuffer.asShortBuffer();
    /**
     * Holds output until the next d call, which returns it once and replaces it with hm.a.
     */
    public ByteBuffer pendingOutput = hm.a;
    /**
     * -1 means the output sample rate copies the input rate in f.
     */
    public int requestedSampleRate = -1;
    /**
     * Set by f so that the next flush builds a new os3; only reset clears it.
     */
    public boolean configured = false;
    public long inputBytes = 0;
    public long outputBytes = 0;
    public boolean inputEnded = false;

    @Override
    public final boolean b() {
        // Active only when an output rate is set and speed or pitch differs from 1 by at least
        // 1e-4, or the rates differ. Example: speed 1.00005 with equal rates and pitch 1 is
        // inactive.
        return this.outputFormat.a != -1 && (Math.abs(this.speed - 1.0f) >= 1.0E-4f || Math.abs(this.pitch - 1.0f) >= 1.0E-4f || this.outputFormat.a != this.inputFormat.a);
    }

    @Override
    public final boolean c() {
        if (this.inputEnded) {
            os3 sonic = this.sonic;
            // Done only after g, and only once the os3 holds no output frames or there is no os3
            // at all.
            if (sonic == null || sonic.m * sonic.b * 2 == 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final ByteBuffer d() {
        os3 sonic = this.sonic;
        if (sonic != null) {
            int channelCount = sonic.b;
            // Two bytes per short sample. Example: 2 channels and 480 frames give 1920 bytes, or
            // 960 shorts.
            int outputSize = sonic.m * channelCount * 2;
            if (outputSize > 0) {
                if (this.outputBuffer.capacity() < outputSize) {
                    ByteBuffer newBuffer = ByteBuffer.allocateDirect(outputSize).order(ByteOrder.nativeOrder());
                    this.outputBuffer = newBuffer;
                    this.shortOutputBuffer = newBuffer.asShortBuffer();
                } else {
                    ((Buffer) this.outputBuffer).clear();
                    ((Buffer) this.shortOutputBuffer).clear();
                }
                ShortBuffer shortBuffer = this.shortOutputBuffer;
                // The buffer was sized to at least outputSize, so this normally copies every
                // pending frame; any leftover frames are shifted to the array front for the next
                // call.
                int framesToCopy = Math.min(shortBuffer.remaining() / channelCount, sonic.m);
                short[] samples = sonic.l;
                int copiedShorts = framesToCopy * channelCount;
                shortBuffer.put(samples, 0, copiedShorts);
                int remainingFrames = sonic.m - framesToCopy;
                sonic.m = remainingFrames;
                short[] remainingSamples = sonic.l;
                System.arraycopy(remainingSamples, copiedShorts, remainingSamples, 0, remainingFrames * channelCount);
                // Writes go through the short view, which leaves the byte buffer's position
                // unchanged, so setting the limit exposes exactly outputSize bytes from position
                // 0.
                this.outputBytes += outputSize;
                ((Buffer) this.outputBuffer).limit(outputSize);
                this.pendingOutput = this.outputBuffer;
            }
        }
        // Returning and clearing pendingOutput hands each filled buffer out only once.
        ByteBuffer byteBuffer = this.pendingOutput;
        this.pendingOutput = hm.a;
        return byteBuffer;
    }

    @Override
    public final void e(ByteBuffer byteBuffer) {
        if (!byteBuffer.hasRemaining()) {
            return;
        }
        os3 sonic = this.sonic;
        // Requires a prior flush that built an os3; a null instance throws here.
        sonic.getClass();
        ShortBuffer shortBuffer = byteBuffer.asShortBuffer();
        int inputSize = byteBuffer.remaining();
        this.inputBytes += inputSize;
        int shortsRemaining = shortBuffer.remaining();
        int channelCount = sonic.b;
        // Integer division drops a partial trailing frame. Example: 1000 bytes in stereo give 500
        // shorts, so 250 frames.
        int frameCount = shortsRemaining / channelCount;
        // sonic.c returns the input array to use, given the frames already held in sonic.k and the
        // new frameCount; the copy then writes after those held frames.
        sonic.j = sonic.c(sonic.j, sonic.k, frameCount);
        // The *2/2 cancels, so exactly frameCount * channelCount shorts are read.
        shortBuffer.get(sonic.j, sonic.k * channelCount, ((frameCount * channelCount) * 2) / 2);
        sonic.k += frameCount;
        sonic.f();
        ((Buffer) byteBuffer).position(byteBuffer.position() + inputSize);
    }

    @Override
    public final gm f(gm audioFormat) throws AudioProcessor$UnhandledAudioFormatException {
        // Only encoding value 2 is accepted, matching the short-based sample handling; any other
        // encoding throws UnhandledAudioFormatException.
        if (audioFormat.c == 2) {
            int sampleRate = this.requestedSampleRate;
            if (sampleRate == -1) {
                sampleRate = audioFormat.a;
            }
            this.inputFormat = audioFormat;
            gm audioFormat2 = new gm(sampleRate, audioFormat.b, 2);
            this.outputFormat = audioFormat2;
            // The new formats stay pending until flush copies them to the active fields.
            this.configured = true;
            return audioFormat2;
        }
        throw new AudioProcessor$UnhandledAudioFormatException(audioFormat);
    }

    @Override
    public final void flush() {
        // Formats and the os3 change only while active; the resets below always run.
        if (b()) {
            this.activeInputFormat = this.inputFormat;
            this.activeOutputFormat = this.outputFormat;
            if (this.configured) {
                this.sonic = new os3(this.activeInputFormat.a, this.activeInputFormat.b, this.speed, this.pitch, this.activeOutputFormat.a);
            } else {
                os3 sonic = this.sonic;
                if (sonic != null) {
                    sonic.k = 0;
                    sonic.m = 0;
                    sonic.o = 0;
                    sonic.p = 0;
                    sonic.q = 0;
                    sonic.r = 0;
                    sonic.s = 0;
                    sonic.t = 0;
                    sonic.u = 0;
                    sonic.v = 0;
                }
            }
        }
        this.pendingOutput = hm.a;
        this.inputBytes = 0L;
        this.outputBytes = 0L;
        this.inputEnded = false;
    }

    @Override
    public final void g() {
        // With no os3, only inputEnded is set.
        os3 sonic = this.sonic;
        if (sonic != null) {
            int inputFrameCount = sonic.k;
            float speedRatio = sonic.c / sonic.d;
            float effectiveRate = sonic.e * sonic.d;
            int paddingFrames = sonic.h * 2;
            // Predicts the total output so the silence added below cannot lengthen it. Example:
            // sonic.k = 1000, c/d = 2, o = 0, e*d = 1 and m = 100 give 1000/2 = 500, then 500 +
            // 0.5 truncated to 500, plus 100 = 600 frames.
            int expectedOutputFrames = ((int) ((((inputFrameCount / speedRatio) + sonic.o) / effectiveRate) + 0.5f)) + sonic.m;
            sonic.j = sonic.c(sonic.j, inputFrameCount, paddingFrames + inputFrameCount);
            int index = 0;
            // pad the remaining input with silence so it gets flushed through
            while (true) {
                int channelCount = sonic.b;
                if (index < paddingFrames * channelCount) {
                    sonic.j[(channelCount * inputFrameCount) + index] = 0;
                    index++;
                } else {
                    sonic.k = paddingFrames + sonic.k;
                    sonic.f();
                    // Caps the output at the predicted count, dropping frames produced from the
                    // padding.
                    if (sonic.m > expectedOutputFrames) {
                        sonic.m = expectedOutputFrames;
                    }
                    // Input counters are zeroed after the tail has been processed; m keeps the
                    // pending output for d to drain.
                    sonic.k = 0;
                    sonic.r = 0;
                    sonic.o = 0;
                    break;
                }
            }
        }
        this.inputEnded = true;
    }

    @Override
    public final void reset() {
        // Restores every field to its initial value and drops the os3, so f and flush must run
        // again before input is accepted.
        this.speed = 1.0f;
        this.pitch = 1.0f;
        gm audioFormat = gm.e;
        this.inputFormat = audioFormat;
        this.outputFormat = audioFormat;
        this.activeInputFormat = audioFormat;
        this.activeOutputFormat = audioFormat;
        ByteBuffer byteBuffer = hm.a;
        this.outputBuffer = byteBuffer;
        this.shortOutputBuffer = byteBuffer.asShortBuffer();
        this.pendingOutput = byteBuffer;
        this.requestedSampleRate = -1;
        this.configured = false;
        this.sonic = null;
        this.inputBytes = 0L;
        this.outputBytes = 0L;
        this.inputEnded = false;
    }
}
