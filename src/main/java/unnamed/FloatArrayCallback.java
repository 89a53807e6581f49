/*
 * Callback taking a center x coordinate and an array of point values.
 */
package unnamed;

public interface FloatArrayCallback {
    void apply(float centerX, float[] points);
}
