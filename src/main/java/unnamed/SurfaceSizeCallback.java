/*
 * Carries a width and a height. When invoked with a PlayerListener, it reports them through
 * onSurfaceSizeChanged; any other argument fails the cast.
 */
package unnamed;

public final class SurfaceSizeCallback implements Consumer {
    public final int width;
    public final int height;

    public SurfaceSizeCallback(int i, int i2) {
        this.width = i;
        this.height = i2;
    }

    @Override
    public final void invoke(Object obj) {
        PlayerListener listener = (PlayerListener) obj;
        int defaultValue = FrameConfig.defaultValue;
        listener.onSurfaceSizeChanged(this.width, this.height);
    }
}
