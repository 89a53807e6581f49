/*
 * Forwards a click to a DelegatingHandler along with the bound item, and the callback used is
 * fixed by the classId given at construction.
 */
package unnamed;

import android.view.View;
import kotlin.reflect.KProperty;

public final class ButtonClickListener implements View.OnClickListener {
    public final int classId;
    public final ClickTarget target;
    public final ListItem item;

    public ButtonClickListener(ClickTarget target, ListItem listItem, int i) {
        this.classId = i;
        this.target = target;
        this.item = listItem;
    }

    @Override
    public final void onClick(View view) {
        // A classId of 1 or 2 calls onItemRecall, while 0 and any other value call onItemClick.
        // The target is cast on every click, so a target of another type throws ClassCastException
        // here rather than when the listener is built.
        switch (this.classId) {
            case 0:
                KProperty[] callbackMarkerArr = ListenerProperties.properties;
                ((DelegatingHandler) this.target).onItemClick(this.item);
                return;
            case 1:
                KProperty[] callbackMarkerArr2 = ListenerProperties.properties;
                ((DelegatingHandler) this.target).onItemRecall(this.item);
                return;
            case 2:
                KProperty[] callbackMarkerArr3 = ListenerProperties.properties;
                ((DelegatingHandler) this.target).onItemRecall(this.item);
                return;
            default:
                KProperty[] callbackMarkerArr4 = ListenerProperties.properties;
                ((DelegatingHandler) this.target).onItemClick(this.item);
                return;
        }
    }
}
