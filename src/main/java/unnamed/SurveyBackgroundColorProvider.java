/*
 * A Function0 used as a lazy initializer that resolves colorResId against context as a color. The
 * requested type is fixed to Integer, and invoke picks the lookup by comparing it with the int and
 * ColorStateList class references. ContextColors.getColor serves the int case, while a null
 * ColorStateList or an unmatched type goes to Errors.fail.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import kotlin.jvm.functions.Function0;

public final class SurveyBackgroundColorProvider implements Function0
{
    public final Context context;
    public final int colorResId;
    
    public SurveyBackgroundColorProvider(final Context context, final int colorResId) {
        this.context = context;
        this.colorResId = colorResId;
    }
    
    @Override
    public final Object invoke() {
        final KClass type = ClassReference.a(Integer.class);
        Object colorStateList;
        if (type.equals(ClassReference.a(Integer.TYPE))) {
            colorStateList = ContextColors.getColor(this.context, this.colorResId);
        }
        else if (type.equals(ClassReference.a(ColorStateList.class))) {
            colorStateList = ContextColors.getColorStateList(this.context, this.colorResId);
            if (colorStateList == null) {
                Errors.fail("Required value was null.");
                return null;
            }
        }
        else {
            Errors.fail("Unknown type");
            return null;
        }
        return (Integer) colorStateList;
    }
}
