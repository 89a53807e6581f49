/*
 * Hands out a new SampleQueue for each requested track and ignores release and attach calls.
 */
package unnamed;

public final class NoOpTrackOutput
  implements ExtractorOutput
{
  @Override
  public final void onRelease() {}
  
  @Override
  public final TrackOutput createTrack(int paramInt1, int paramInt2)
  {
    return new SampleQueue();
  }
  
  @Override
  public final void onAttach(SeekMap2 paramSeekMap2) {}
}
