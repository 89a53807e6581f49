/*
 * A Preference whose f returns the mutable stableId field, and whose o override runs the
 * superclass first and then sets dividerAllowed to false on the row holder.
 */
package unnamed;

import android.content.Context;

import androidx.preference.Preference;

public final class PriorityPreference extends Preference {

	public long stableId;

	public PriorityPreference(Context context) {
		super(context);
	}

	@Override
	public final long f() {
		return this.stableId;
	}

	@Override
	public final void o(PreferenceRowHolder holder) {
		super.o(holder);
		holder.dividerAllowed = false;
	}
}
