package unnamed;

/**
 * The segmentation survey's answers as the analytics name them.
 */
public enum SegmentationUserType {
    RETURNING("returning"),
    NEW("new"),
    OTHER("other");

    public final String value;

    SegmentationUserType(String value) {
        this.value = value;
    }
}
