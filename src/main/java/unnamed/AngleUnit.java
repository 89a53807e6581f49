package unnamed;

/** The unit trigonometric functions read and give angles in. */
public enum AngleUnit {
    DEGREES,
    RADIANS
}
