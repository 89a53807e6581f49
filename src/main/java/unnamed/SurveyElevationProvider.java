/*
 * A lazy initializer that reads dimenResId from context's resources, with the requested type fixed
 * to Float. A match with int would use getDimensionPixelSize, which gives a whole pixel count. A
 * match with float uses getDimension, which keeps the fraction. Any other type goes to
 * Errors.fail.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function0;

public final class SurveyElevationProvider implements Function0
{
    public final Context context;
    public final int dimenResId;
    
    public SurveyElevationProvider(final Context context, final int dimenResId) {
        this.context = context;
        this.dimenResId = dimenResId;
    }
    
    @Override
    public final Object invoke() {
        final KClass type = ClassReference.a(Float.class);
        Object value;
        if (type.equals(ClassReference.a(Integer.TYPE))) {
            value = this.context.getResources().getDimensionPixelSize(this.dimenResId);
        }
        else if (type.equals(ClassReference.a(Float.TYPE))) {
            value = this.context.getResources().getDimension(this.dimenResId);
        }
        else {
            Errors.fail("Unknown type");
            return null;
        }
        return (Float) value;
    }
}
