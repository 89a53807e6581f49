/*
 * Three button states: enabled, disabled yet clickable, and disabled.
 */
package unnamed;

public enum ButtonState
{
    ENABLED,
    DISABLED_CLICKABLE,
    DISABLED;
}
