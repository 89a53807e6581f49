/*
 * Plain mutable holder for a width, a height and a float scale.
 */
package unnamed;

public final class Dimensions {

	public int height;
	public float scale;
	public int width;
}
