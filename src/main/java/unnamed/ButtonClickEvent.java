/*
 * Immutable event that carries one ButtonResult; equality, hashing and the text form all depend on
 * that button.
 */
package unnamed;

public final class ButtonClickEvent implements ProEvent
{
	public final ButtonResult button;

	public ButtonClickEvent(final ButtonResult button) {
		// getClass() acts as a null check, so a null button fails here with NullPointerException.
		button.getClass();
		this.button = button;
	}

	@Override
	public final boolean equals(final Object o) {
		if (this != o) {
			if (o instanceof ButtonClickEvent) {
				// Equality is by button identity, not by ButtonResult.equals.
				return this.button == ((ButtonClickEvent)o).button;
			}
			return false;
		}
		else {
			return true;
		}
	}

	@Override
	public final int hashCode() {
		// Events with the same button instance always share a hash, which keeps this consistent
		// with identity-based equals.
		return this.button.hashCode();
	}

	@Override
	public final String toString() {
		final StringBuilder sb = new StringBuilder("ButtonClick(button=");
		sb.append(this.button);
		sb.append(")");
		return sb.toString();
	}
}
