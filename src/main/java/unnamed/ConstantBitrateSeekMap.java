/*
 * Maps times to byte positions for data made of equal-size frames that start at dataStartPosition.
 * The constructor derives the frame count from the byte span and the duration from that count.
 * getSeekPoints turns a time into a clamped frame index, then into a byte offset and a frame start
 * time rounded down.
 */
package unnamed;

import java.math.RoundingMode;

/** Seek map for media whose frames all have the same size in bytes. */
public final class ConstantBitrateSeekMap implements SeekMap2 {

  public final AudioFormat format;
  public final int samplesPerFrame;
  public final long durationUs;
  public final long frameCount;
  public final long dataStartPosition;

  public ConstantBitrateSeekMap(
      AudioFormat format, int samplesPerFrame, long dataStartPosition, long dataEndPosition) {
    this.format = format;
    this.samplesPerFrame = samplesPerFrame;
    this.dataStartPosition = dataStartPosition;
    // Integer division drops a trailing partial frame; for example, 1003 bytes at 4 bytes per
    // frame gives 250 frames.
    frameCount = (dataEndPosition - dataStartPosition) / format.bytesPerFrame;
    durationUs = framesToTimeUs(frameCount);
  }

  /**
   * Calculates the timestamp rounded down based on the given frame index.
   *
   * @param frameIndex Index of the frame being searched.
   * @return The timestamp for the frame.
   */
  public final long framesToTimeUs(long frameIndex) {
    // Time is frameIndex*samplesPerFrame samples scaled by 1000000/sampleRate, rounded down; for
    // example, frame 10 with 1024 samples at 44100 Hz gives 10240*1000000/44100 = 232199 us.
    long timeUs = AppInfo.scaleLargeValue(frameIndex * samplesPerFrame, 1000000L, format.sampleRate, RoundingMode.FLOOR);
    return timeUs;
  }

  @Override
  public final boolean isSeekable() {
    return true;
  }

  @Override
  public final SeekPoints getSeekPoints(long timeUs) {
    // The frame index is sampleRate*timeUs/(samplesPerFrame*1000000), truncated and then clamped
    // to the range 0 through frameCount-1.
    long targetFrame = AppInfo.clamp(
            (((long) this.format.sampleRate) * timeUs) / (samplesPerFrame * 1000000L),
            0L,
            this.frameCount - 1);
    long seekPosition = this.dataStartPosition + (((long) this.format.bytesPerFrame) * targetFrame);
    long timeUsAtTargetFrame = framesToTimeUs(targetFrame);
    SeekPoint seekPoint = new SeekPoint(timeUsAtTargetFrame, seekPosition);
    // A second point is added only when the chosen frame starts before timeUs and is not the last
    // frame, so the target lies between the two points.
    if (timeUsAtTargetFrame >= timeUs || targetFrame == this.frameCount - 1) {
      return new SeekPoints(seekPoint);
    } else {
      long secondSeekTargetFrame = targetFrame + 1;
      long secondSeekPosition = this.dataStartPosition + (((long) this.format.bytesPerFrame) * secondSeekTargetFrame);
      long timeUsAtSecondSeekTargetFrame = framesToTimeUs(secondSeekTargetFrame);
      SeekPoint secondSeekPoint = new SeekPoint(timeUsAtSecondSeekTargetFrame, secondSeekPosition);
      return new SeekPoints(seekPoint, secondSeekPoint);
    }
  }

  @Override
  public final long getDurationUs() {
    return this.durationUs;
  }
}
