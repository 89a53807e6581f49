/*
 * Builds the list of promotional features from three parallel resource arrays of icons, titles and
 * subtitles, skipping indices marked hidden. Each id in the given set names an integer resource
 * whose value is an array index to hide.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.foundation.android.userinteraction.TextValue;
import com.zenrolio.foundation.android.userinteraction.subscription.model.Feature;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;


import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PromotionFeaturesFactory {

    public static List buildFeatures(Resources resources, Set invisibleFeatureIds) {
        ArrayList features = new ArrayList();
        Iterable iterable = (Iterable) invisibleFeatureIds;
        // Resolves each id to its integer value. Duplicates collapse once the values become a set;
        // for example, two ids that both hold 2 hide just index 2.
        ArrayList hiddenIndexList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object id : iterable) {
            hiddenIndexList.add(Integer.valueOf(resources.getInteger(((Number) id).intValue())));
        }
        Set hiddenIndices = CollectionsKt.toSet(hiddenIndexList);
        TypedArray icons = resources.obtainTypedArray(R.array.promotion_icons_features_pro);
        TypedArray titles = resources.obtainTypedArray(R.array.promotion_titles_features_pro);
        TypedArray subtitles = resources.obtainTypedArray(R.array.promotion_subtitles_features_pro);
        // The three arrays are read at the same index, so a size mismatch throws
        // IllegalArgumentException.
        if (icons.length() != titles.length() || titles.length() != subtitles.length()) {
            Intrinsics.throwIllegalArgument("All promotion arrays must be the same size");
            return null;
        }
        int length = icons.length();
        for (int i = 0; i < length; i++) {
            if (!hiddenIndices.contains(Integer.valueOf(i))) {
                String string = resources.getString(subtitles.getResourceId(i, 0));
                // Subtitles with a %s placeholder get the locale-isolated label filled in; other
                // subtitles are used as they are.
                if (StringsKt.contains(string, "%s", false)) {
                    String taxLabel = AndroidUtils.isolateForLocale("TAX+/TAX-");
                    string = String.format(string, Arrays.copyOf(new Object[]{taxLabel}, 1));
                }
                features.add(new Feature(icons.getResourceId(i, 0), new TextValue.Res(titles.getResourceId(i, 0)), new TextValue.Raw(string)));
            }
        }
        // Releases the typed arrays once every index has been read.
        subtitles.recycle();
        titles.recycle();
        icons.recycle();
        return features;
    }
}
