package unnamed;

/**
 * Told the banner's new height whenever the fragment container records it.
 */
public interface HeightListener {
    void onHeightChanged(int height);
}
