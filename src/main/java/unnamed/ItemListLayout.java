package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ItemListLayout extends LinearLayout {

    public final LinkedHashMap items = new LinkedHashMap();
    public Function1<Object, Unit> onItemClick;

    public ItemListLayout(Context context) {
        // Mask 6 sets bits 2 and 4, so attributeSet becomes null and the style attribute becomes
        // 0.
        this(context, null, 0, 6, null);
    }

    public ItemListLayout(Context context, AttributeSet attributeSet) {
        // Mask 4 defaults only the style attribute to 0 and keeps attributeSet.
        this(context, attributeSet, 0, 4, null);
    }

    public ItemListLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    // Bits of mask tell which arguments fall back to their defaults.
    public ItemListLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // A set bit replaces the passed value. Bit 2 applies to attributeSet and bit 4 applies to
        // defStyleAttr.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final Function1<Object, Unit> getOnItemClick() {
        return onItemClick;
    }

    public final void setOnItemClick(Function1<Object, Unit> function1) {
        onItemClick = function1;
    }
}
