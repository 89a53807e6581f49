/*
 * Per-view store of named float arrays; getFloatValue returns the first element stored for a view
 * and key, or NaN when the view, the key or a non-empty array is missing.
 */
package unnamed;

import android.view.View;

import java.util.HashMap;

public class ViewValueStore {
    public final HashMap values = new HashMap();

    public final float getFloatValue(View view, String key) {
        HashMap hashMap = this.values;
        if (hashMap.containsKey(view)) {
            HashMap hashMap2 = (HashMap) hashMap.get(view);
            if (hashMap2 != null && hashMap2.containsKey(key)) {
                float[] fArr = (float[]) hashMap2.get(key);
                if (fArr != null && fArr.length > 0) {
                    return fArr[0];
                }
            }
        }
        // NaN marks a missing value, and callers must test it with Float.isNaN because NaN never
        // equals itself.
        return Float.NaN;
    }
}
