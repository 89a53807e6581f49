/*
 * Option with cancelable and dismissible flags that default to true. The five-argument constructor
 * first runs the three-argument one, which passes false as the base's fourth argument, and then
 * overwrites both flags.
 */
package unnamed;

public class ToggleOption extends FunctionFactory
{

    public boolean cancelable;
    public boolean dismissible;

    @Override
    public final boolean isCancelable()
    {
        return cancelable;
    }

    @Override
    public final boolean isDismissible()
    {
        return dismissible;
    }

    public ToggleOption(String label, String display, String value)
    {
        super(label, display, value, false);
        cancelable = true;
        dismissible = true;
    }

    public ToggleOption(String label, String display, String value, boolean cancelable, boolean dismissible)
    {
        this(label, display, value);
        this.cancelable = cancelable;
        this.dismissible = dismissible;
    }
}
