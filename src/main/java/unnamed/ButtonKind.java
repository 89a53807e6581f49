/*
 * Two kinds of key: a plain press button or a toggle.
 */
package unnamed;

public enum ButtonKind {
    BUTTON,
    TOGGLE
}
