/*
 * Abstract base class; its int constructor ignores the argument and delegates to the no-argument
 * one.
 */
package unnamed;

public abstract class AbstractBase
{
	public AbstractBase()
	{
		// no-op
	}

	public AbstractBase(int i)
	{
		this();
	}
}
