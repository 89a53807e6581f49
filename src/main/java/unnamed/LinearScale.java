/*
 * Maps a value from one linear scale to another by going through raw units.
 */
package unnamed;

public final class LinearScale implements ValueConverter {
    public final Scale sourceScale;
    public final Scale targetScale;

    public LinearScale(Scale sourceScale, Scale targetScale) {
        super();
        sourceScale.getClass();
        targetScale.getClass();
        this.sourceScale = sourceScale;
        this.targetScale = targetScale;
    }

    @Override
    public final double convert(double zoom) {
        Scale a = this.sourceScale;
        Scale b = this.targetScale;
        if (a.equals(b)) return zoom;
        // Example: source offset 10, scale 2, and target offset 0, scale 4, turn 30 into
        // (30-10)/2*4+0 = 40. Unequal scales must both be LinearScaleParams.
        return (zoom - ((LinearScaleParams) a).offset) / ((LinearScaleParams) a).scale * ((LinearScaleParams) b).scale + ((LinearScaleParams) b).offset;
    }
}
