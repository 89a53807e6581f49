/*
 * Runnable that delivers an int value to one of six targets, chosen by switch id. The target is
 * cast to the type its id expects, so a mismatched target throws ClassCastException when run. Ids
 * 0, 3 and the default pass the value to static helpers. Id 1 applies an audio focus change to the
 * listener's outer manager, id 2 reports the value as a status, and id 4 passes the value plus
 * one.
 */
package unnamed;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.inmobi.media.A2;
import com.inmobi.media.ub;

public final class IntDispatchRunnable implements Runnable {
    public final int switchId;
    public final Object target;
    public final int value;

    public IntDispatchRunnable(Object obj, int i, int i2) {
        this.switchId = i2;
        this.target = obj;
        this.value = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i2 = this.switchId;
        int i3 = this.value;
        Object obj = this.target;
        switch (i2) {
            case 0:
                A2.a((A2) obj, i3);
                return;
            case 1:
                AudioFocusManager outer = ((AudioFocusManager.Listener) obj).outer;
                outer.getClass();
                // Trace by value. -1 sets volume state -1, abandons focus and sets focus state 1.
                // 1 sets focus state 2, then volume state 1. -2 sets volume state 0 and focus
                // state 3. -3 sets only focus state 4. Any other value is logged and changes
                // nothing.
                if (i3 != -3 && i3 != -2) {
                    if (i3 != -1) {
                        if (i3 != 1) {
                            MiscUtils2.logPrefixedInt(i3, "Unknown focus change type: ", "AudioFocusManager");
                            return;
                        } else {
                            outer.setFocusState(2);
                            outer.setVolumeState(1);
                            return;
                        }
                    }
                    outer.setVolumeState(-1);
                    outer.abandonFocus();
                    outer.setFocusState(1);
                    return;
                }
                // Only -3 and -2 reach this point, so the else branch handles -2.
                if (i3 != -2) {
                    outer.setFocusState(4);
                    return;
                } else {
                    outer.setVolumeState(0);
                    outer.setFocusState(3);
                    return;
                }
            case 2:
                ((AudioStatusListener) obj).onStatus(i3);
                return;
            case 3:
                SideSheetBehavior.b((SideSheetBehavior) obj, i3);
                return;
            case 4:
                ((dramerex.rw3) obj).c(i3 + 1);
                return;
            default:
                ub.a((ub) obj, i3);
                return;
        }
    }
}
