/*
 * Builds a ColorStateList from a selector XML resource, resolving each item's color, alpha
 * multiplier and optional L* tone through the theme when one is given. inflate moves to the root
 * start tag and hands off to createFromXmlInner. That method reads item elements in document order
 * into growable color and state-spec arrays, then trims both arrays to the item count. An item
 * color that points at another resource is inflated recursively, and that list's default color is
 * used.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import com.zenrolio.calculator.freedecimal.R;

import java.io.IOException;
import java.lang.reflect.Array;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class ColorStateListInflater {
    /**
     * Holds one TypedValue per thread, reused for every resource lookup; because it is per thread,
     * inflations on different threads never overwrite each other's value.
     */
    public static final ThreadLocal typedValueCache = new ThreadLocal();

    public static ColorStateList inflate(Resources resources, XmlResourceParser xmlPullParser, Resources.Theme theme) throws IOException, XmlPullParserException {
        AttributeSet attributeSetAsAttributeSet = Xml.asAttributeSet(xmlPullParser);
        int next;
        // Skips comments, text and other events until the first start tag (2) or the end of the
        // document (1); a document with no start tag is rejected.
        do {
            next = xmlPullParser.next();
        } while (next != 2 && next != 1);
        if (next != 2) {
            throw new XmlPullParserException("No start tag found");
        }
        return createFromXmlInner(resources, xmlPullParser, attributeSetAsAttributeSet, theme);
    }

    public static ColorStateList createFromXmlInner(Resources resources, XmlPullParser xmlPullParser, AttributeSet attributeSet, Resources.Theme theme) throws IOException, XmlPullParserException {
        String name = xmlPullParser.getName();
        if (!name.equals("selector")) {
            StringBuilder sb = new StringBuilder();
            sb.append(xmlPullParser.getPositionDescription());
            sb.append(": invalid color state list tag ");
            sb.append(name);
            throw new XmlPullParserException(sb.toString());
        }
        // Only item elements directly inside the selector, one level below it, are read.
        int innerDepth = xmlPullParser.getDepth() + 1;
        // Both arrays start with room for 20 items and grow together; slot i of each describes
        // item i.
        Object[] stateSpecList = new int[20][];
        int[] colorList = new int[20];
        int listSize = 0;
        while (true) {
            int next = xmlPullParser.next();
            if (next == 1) {
                break;
            }
            int depth = xmlPullParser.getDepth();
            // An end tag shallower than the items closes the selector, so parsing stops there.
            if (depth < innerDepth && next == 3) {
                break;
            }
            if (next == 2 && depth <= innerDepth && xmlPullParser.getName().equals("item")) {
                int[] itemAttrs = StyleableAttrs.colorStateListItem;
                TypedArray typedArray;
                if (theme == null) {
                    typedArray = resources.obtainAttributes(attributeSet, itemAttrs);
                } else {
                    // With a theme, attribute references resolve through it; without one, only
                    // plain resource values are read.
                    typedArray = theme.obtainStyledAttributes(attributeSet, itemAttrs, 0, 0);
                }
                int resourceId = typedArray.getResourceId(0, -1);
                int color;
                if (resourceId != -1) {
                    ThreadLocal threadLocal = typedValueCache;
                    TypedValue typedValue = (TypedValue) threadLocal.get();
                    if (typedValue == null) {
                        typedValue = new TypedValue();
                        threadLocal.set(typedValue);
                    }
                    resources.getValue(resourceId, typedValue, true);
                    int type = typedValue.type;
                    // Types 28 to 31 are the TypedValue color-int range; any other type is tried
                    // as a nested color state list file, and if that fails the attribute is read
                    // as a plain color with a fixed fallback.
                    if (type < 28 || type > 31) {
                        try {
                            XmlResourceParser nestedParser = resources.getXml(resourceId);
                            try {
                                color = inflate(resources, nestedParser, theme).getDefaultColor();
                            } finally {
                                nestedParser.close();
                            }
                        } catch (Exception unused) {
                            color = typedArray.getColor(0, -65281);
                        }
                    } else {
                        color = typedArray.getColor(0, -65281);
                    }
                } else {
                    color = typedArray.getColor(0, -65281);
                }
                float alphaMultiplier;
                // The multiplier at index 1 wins over the one at index 3; with neither, it stays
                // 1.0 and alpha is left unchanged.
                if (typedArray.hasValue(1)) {
                    alphaMultiplier = typedArray.getFloat(1, 1.0f);
                } else {
                    alphaMultiplier = typedArray.hasValue(3) ? typedArray.getFloat(3, 1.0f) : 1.0f;
                }
                float lstar;
                // Index 2 is consulted only on API 31 and later, otherwise index 4 supplies L*;
                // the default of -1 falls outside 0..100 and so means no tone change.
                if (Build.VERSION.SDK_INT < 31 || !typedArray.hasValue(2)) {
                    lstar = typedArray.getFloat(4, -1.0f);
                } else {
                    lstar = typedArray.getFloat(2, -1.0f);
                }
                typedArray.recycle();
                int attributeCount = attributeSet.getAttributeCount();
                int[] stateSpec = new int[attributeCount];
                int stateCount = 0;
                for (int index = 0; index < attributeCount; index++) {
                    int attributeNameResource = attributeSet.getAttributeNameResource(index);
                    // Every attribute except color, alpha and L* is treated as a state, and a
                    // false value is stored negated. For example, state_pressed="true" with
                    // state_enabled="false" yields [pressed, -enabled].
                    if (attributeNameResource != android.R.attr.color && attributeNameResource != android.R.attr.alpha
                            && attributeNameResource != R.attr.alpha && attributeNameResource != R.attr.lStar) {
                        int nextStateCount = stateCount + 1;
                        if (!attributeSet.getAttributeBooleanValue(index, false)) {
                            attributeNameResource = -attributeNameResource;
                        }
                        stateSpec[stateCount] = attributeNameResource;
                        stateCount = nextStateCount;
                    }
                }
                int[] trimmedStateSet = StateSet.trimStateSet(stateSpec, stateCount);
                // An L* value only applies inside the 0..100 range
                boolean hasLStar = lstar >= 0.0f && lstar <= 100.0f;
                if (alphaMultiplier != 1.0f || hasLStar) {
                    // Alpha comes from the color before any tone change: an opaque color with
                    // multiplier 0.5 gives 255*0.5+0.5 = 128, and the result is clamped to 0..255.
                    int alpha = MathUtil.clamp((int) (Color.alpha(color) * alphaMultiplier + 0.5f), 0, 255);
                    if (hasLStar) {
                        Cam16Color cam16Color = Cam16Color.fromArgb(color);
                        // Keeps the original color's CAM16 hue and chroma and takes the requested
                        // L* as the new tone.
                        color = Cam16Color.findColorForTone(cam16Color.getHue(), cam16Color.getChroma(), lstar);
                    }
                    // Replaces only the top byte, so the RGB from the tone step, or from the
                    // original color, is kept alongside the scaled alpha.
                    color = (color & 0xffffff) | (alpha << 24);
                }
                int newSize = listSize + 1;
                // Grows to 8 slots when at most 4 items are held, otherwise doubles; from the
                // initial 20, the first growth comes at item 21 and gives 40.
                if (newSize > colorList.length) {
                    int[] grownColors = new int[listSize <= 4 ? 8 : listSize * 2];
                    System.arraycopy(colorList, 0, grownColors, 0, listSize);
                    colorList = grownColors;
                }
                colorList[listSize] = color;
                if (newSize > stateSpecList.length) {
                    // The grown array is created from the array's own component type, so it stays
                    // an int[][] and the final copy into stateSpecs succeeds.
                    Class componentType = stateSpecList.getClass().getComponentType();
                    Object[] grownStateSpecs = (Object[]) Array.newInstance(componentType, listSize <= 4 ? 8 : listSize * 2);
                    System.arraycopy(stateSpecList, 0, grownStateSpecs, 0, listSize);
                    stateSpecList = grownStateSpecs;
                }
                stateSpecList[listSize] = trimmedStateSet;
                listSize = newSize;
            }
        }
        // Copies into exact-length arrays in XML order; ColorStateList picks the first spec a
        // state set matches, so earlier items take priority.
        int[] colors = new int[listSize];
        int[][] stateSpecs = new int[listSize][];
        System.arraycopy(colorList, 0, colors, 0, listSize);
        System.arraycopy(stateSpecList, 0, stateSpecs, 0, listSize);
        return new ColorStateList(stateSpecs, colors);
    }
}
