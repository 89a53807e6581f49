/*
 * One object that serves two callback interfaces. perform forwards an accessibility action to
 * SideSheetBehavior.a with the stored target and index. invoke notifies a PlayerListener and picks
 * the event by kind: kind 0 reports a timeline change taken from a Timeline2 target, and any other
 * kind reports a media item transition for a MediaItem target. The target's type must therefore
 * match kind, or the cast in invoke fails.
 */
package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class DelegatingListener implements ViewInsetsListener, AccessibilityAction
{
    public final int kind;
    public final Object target;
    public final int index;
    
    public DelegatingListener(final Object target, final int index, final int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }
    
    @Override
    public boolean perform(final View view, final AccessibilityArguments arguments) {
        return SideSheetBehavior.a((SideSheetBehavior<?>)this.target, this.index, view, arguments);
    }
    
    @Override
    public void invoke(final Object o) {
        switch (this.kind) {
            case 0: {
                // the read forces PlayerCore to be initialized
                final int state = PlayerCore.state;
                ((PlayerListener)o).onTimelineChanged(((Timeline2)this.target).timeline, this.index);
                break;
            }
            default: {
                // the read forces PlayerCore to be initialized
                final int state = PlayerCore.state;
                ((PlayerListener)o).onMediaItemTransition((MediaItem)this.target, this.index);
                break;
            }
        }
    }
}
