/*
 * Static helpers for ad payloads in Gson JSON. parseAdResponse turns a response object into a vc1.
 * parsePrice and parseCpmValue build an xc from a numeric-coded or a name-coded price object, and
 * decodeBase64 decodes with Guava's standard or URL-safe alphabet. Field and array-item reads go
 * through ds1 helpers that take default values. Small hashing, arithmetic and property-reference
 * helpers sit alongside.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.common.PrecisionType;
import com.google.common.io.BaseEncoding;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;

public abstract class AdJsonUtils {
    /**
     * Plain int arithmetic that wraps on overflow; e.g. (1, 2, 3, 4) gives 1 + 2 - 3 + 4 = 4.
     */
    public static final int combine(int i, int i2, int i3, int i4) {
        return i + i2 - i3 + i4;
    }

    /**
     * Adds i to the object's hash and multiplies by 31; e.g. hash 10 and i 2 give (10 + 2) × 31 =
     * 372.
     */
    public static final int hashObject(JsonObject jsonObject, int i) {
        return (jsonObject.hashCode() + i) * 31;
    }

    public static final PropertyReference1Impl createProperty(Class cls, String name, String signature) {
        PropertyReference1Impl property = new PropertyReference1Impl(cls, name, signature, 0);
        PropertyReflection.factory.getClass();
        return property;
    }

    /**
     * ad_json supplies the nested object. ad_html and ad_base_url are copied as strings, each null
     * when its key is absent.
     */
    public static final dramerex.vc1 parseAdResponse(JsonObject jsonObject, AdSource origin) {
        JsonElement jsonElement = jsonObject.get("ad_json");
        String baseUrl = null;
        JsonObject asJsonObject = jsonElement != null ? jsonElement.getAsJsonObject() : null;
        JsonArray slots = asJsonObject != null ? dramerex.ds1.e(asJsonObject, "slots") : null;
        JsonObject firstSlot;
        JsonArray slotAds = (slots == null || (firstSlot = dramerex.ds1.a(slots, 0)) == null) ? null : dramerex.ds1.e(firstSlot, "ads");
        JsonArray ads = dramerex.ds1.e(asJsonObject, "ads");
        JsonObject firstAd;
        // adMid is taken from the first top-level ad only, and stays null when ads is missing or
        // its first item is.
        String adMid = (ads == null || (firstAd = dramerex.ds1.a(ads, 0)) == null) ? null : dramerex.ds1.a(firstAd, "ad_mid", "");
        // The slot fallback applies only when there is exactly one slot. With two slots and no
        // top-level ads, adMid stays null.
        boolean singleSlot = slots != null && slots.size() == 1;
        JsonObject firstSlotAd;
        String slotAdMid = (slotAds == null || (firstSlotAd = dramerex.ds1.a(slotAds, 0)) == null) ? null : dramerex.ds1.a(firstSlotAd, "ad_mid", "");
        // True only for a non-null, non-blank slot ad id. It is passed to vc1 even when the
        // top-level id is used.
        boolean hasSlotAdMid = (slotAdMid == null || StringChecks.isBlank(slotAdMid)) ^ true;
        // Fall back to the slot's ad id when there is exactly one slot
        if (adMid == null && singleSlot && hasSlotAdMid) {
            adMid = slotAdMid;
        }
        JsonElement jsonElement2 = jsonObject.get("ad_html");
        String asString = jsonElement2 != null ? jsonElement2.getAsString() : null;
        JsonElement jsonElement3 = jsonObject.get("ad_base_url");
        if (jsonElement3 != null) {
            baseUrl = jsonElement3.getAsString();
        }
        return new dramerex.vc1(asString, origin, baseUrl, asJsonObject, adMid, hasSlotAdMid);
    }

    /**
     * Any exception is swallowed, such as the NullPointerException from a missing key, since
     * Gson's get returns null for it. Its message, or its class name when the message is null, is
     * added to the messages list of MiscUtils2.failedFuture(e), and null is returned.
     */
    public static final dramerex.xc parsePrice(JsonObject jsonObject) {
        dramerex.ds1 jsonHelper = dramerex.ds1.a;
        try {
            AdValueTypeFactory typeFactory = dramerex.zc.b;
            int asInt = jsonObject.get("type_num").getAsInt();
            typeFactory.getClass();
            dramerex.zc valueType = AdValueTypeFactory.fromNumber(asInt);
            long asLong = jsonObject.get("value").getAsLong();
            int asInt2 = jsonObject.get("precision_num").getAsInt();
            PrecisionType precisionType = PrecisionType.ESTIMATED;
            // precision_num 1 gives ESTIMATED, 2 PUBLISHER_PROVIDED, 3 PRECISE, and any other
            // number UNKNOWN.
            if (asInt2 != 1) {
                precisionType = asInt2 != 2 ? asInt2 != 3 ? PrecisionType.UNKNOWN : PrecisionType.PRECISE : PrecisionType.PUBLISHER_PROVIDED;
            }
            String asString = jsonObject.get("currency").getAsString();
            return new dramerex.xc(valueType, asLong, precisionType, asString);
        } catch (Exception e) {
            List list = MiscUtils2.failedFuture(e).messages;
            String text;
            if (e.getMessage() == null) {
                text = e.getClass().getName();
            } else {
                text = e.getMessage();
            }
            list.add(text);
            return null;
        }
    }

    /**
     * Uses the URL-safe alphabet without '=' padding when urlSafe is true, otherwise the standard
     * padded alphabet.
     */
    public static BaseEncoding base64Encoding(boolean urlSafe) {
        if (urlSafe) {
            return BaseEncoding.base64Url().omitPadding();
        }
        return BaseEncoding.base64();
    }

    public static final byte[] decodeBase64(String str, boolean urlSafe) {
        byte[] decoded = base64Encoding(urlSafe).decode(str);
        // Guava's decode already throws IllegalArgumentException on malformed input. This also
        // rejects any non-empty string that decodes to no bytes, while an empty string returns an
        // empty array.
        if (decoded.length != 0 || str.length() <= 0) {
            return decoded;
        }
        Intrinsics.throwIllegalArgument("Unable to decode ".concat(str));
        return null;
    }

    /**
     * Name-coded counterpart of parsePrice. Only the value read is guarded, so a missing or
     * non-numeric value becomes 0, and unrecognised type or precision names become UNKNOWN instead
     * of a null result.
     */
    public static final dramerex.xc parseCpmValue(JsonObject jsonObject) {
        dramerex.zc valueType;
        PrecisionType precisionType;
        String type = dramerex.ds1.a(jsonObject, "type", "");
        String precision = dramerex.ds1.a(jsonObject, "precision", "");
        String currency = dramerex.ds1.a(jsonObject, "currency", "");
        long value = 0;
        try {
            value = jsonObject.get("value").getAsLong();
        } catch (Exception e) {
        }
        // The hash picks a candidate and equals confirms it, so a string whose hash collides still
        // falls to UNKNOWN.
        switch (type.hashCode()) {
            case 66934:
                if (type.equals("CPC")) {
                    valueType = dramerex.zc.CPC;
                    break;
                } else {
                    valueType = dramerex.zc.UNKNOWN;
                    break;
                }
            case 66944:
                if (type.equals("CPM")) {
                    valueType = dramerex.zc.CPM;
                    break;
                } else {
                    valueType = dramerex.zc.UNKNOWN;
                    break;
                }
            case 1349395245:
                if (type.equals("ONE_PIXEL")) {
                    // ONE_PIXEL values are divided by 1000 with integer division; e.g. 2500
                    // becomes 2.
                    value /= 1000;
                    valueType = dramerex.zc.ONE_PIXEL;
                    break;
                } else {
                    valueType = dramerex.zc.UNKNOWN;
                    break;
                }
            default:
                valueType = dramerex.zc.UNKNOWN;
                break;
        }
        // Each precision name maps to the PrecisionType constant of the same name; empty or other
        // strings give UNKNOWN.
        switch (precision.hashCode()) {
            case -2131980260:
                if (precision.equals("ESTIMATED")) {
                    precisionType = PrecisionType.ESTIMATED;
                    break;
                } else {
                    precisionType = PrecisionType.UNKNOWN;
                    break;
                }
            case 399232571:
                if (precision.equals("PRECISE")) {
                    precisionType = PrecisionType.PRECISE;
                    break;
                } else {
                    precisionType = PrecisionType.UNKNOWN;
                    break;
                }
            case 1271254246:
                if (precision.equals("PUBLISHER_PROVIDED")) {
                    precisionType = PrecisionType.PUBLISHER_PROVIDED;
                    break;
                } else {
                    precisionType = PrecisionType.UNKNOWN;
                    break;
                }
            default:
                precisionType = PrecisionType.UNKNOWN;
                break;
        }
        return new dramerex.xc(valueType, value, precisionType, currency);
    }
}
