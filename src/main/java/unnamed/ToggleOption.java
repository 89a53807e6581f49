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

    /**
     * Both flags default to true. The five-argument constructor overwrites them after this runs.
     */
    public ToggleOption(String s, String s1, String s2)
    {
        // Always passes false as the fourth superclass argument.
        super(s, s1, s2, false);
        cancelable = true;
        dismissible = true;
    }

    public ToggleOption(String s, String s1, String s2, boolean flag, boolean flag1)
    {
        this(s, s1, s2);
        cancelable = flag;
        dismissible = flag1;
    }
}
