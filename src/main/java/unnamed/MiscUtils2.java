/*
 * Static helpers shared by unrelated callers. They cover serialized-size and ratio arithmetic, a
 * seeded hash step, small StringBuilder routines, logging shortcuts, compare-and-set retry loops
 * over atomic fields and array slots, and names for small integer codes. The methods keep no state
 * of their own.
 */
package unnamed;

import com.google.android.gms.internal.consent_sdk.zzpv;
import com.google.android.gms.internal.measurement.zzbk;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.internal.measurement.zzlm;
import com.google.android.gms.internal.play_billing.zzfz;
import com.google.protobuf.CodedOutputStream;
import com.inmobi.media.Z9;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class MiscUtils2
{
    /**
     * Three-way tag for a nullable Boolean: null gives 1, true gives 2 and false gives 3, so 0 is
     * never returned.
     */
    public static int getBooleanTag(Boolean value) {
        if (value == null) {
            return 1;
        }
        if (value) {
            return 2;
        } else {
            return 3;
        }
    }

    public static int computeInt32Size(int fieldNumberTag, int baseSize, int offset) {
        // Adds zzlm.zzz of the tag to the two given sizes.
        return zzlm.zzz(fieldNumberTag) + baseSize + offset;
    }

    public static int computeUInt32Size(int fieldNumberTag, int baseSize, int sizeOffset, int constant) {
        // computeUInt32SizeNoTag gives the varint byte count of its argument. For 300, which takes
        // two bytes, with sizes 10, 1 and 0, the result is 13.
        return CodedOutputStream.computeUInt32SizeNoTag(fieldNumberTag) + baseSize + sizeOffset + constant;
    }

    public static int computeRatioSize(int value, int numerator, int multiplier, int constant, int min) {
        // Integer division truncates before the floor applies. Value 10, numerator 3, multiplier
        // 4, constant 1 and min 16 give 10*3/4 = 7, plus 1 = 8, raised to 16. A zero multiplier
        // throws ArithmeticException.
        return Math.max(value * numerator / multiplier + constant, min);
    }

    public static int hashLongWithSeed(int seed, int prime, long value) {
        // Long.hashCode folds the high and low 32 bits with XOR. For value 5, seed 31 and prime 31
        // the result is (5 + 31) * 31 = 1116.
        return (Long.hashCode(value) + seed) * prime;
    }

    public static dramerex.iu1 putAndWrap(LinkedHashMap adomainsSet, String url, ValueHolder adomainsString, LinkedHashMap adomainsList) {
        // Only the first map receives the new entry. The returned dramerex.iu1 is built from the
        // second map, which this method leaves unchanged.
        adomainsSet.put(url, adomainsString);
        return new dramerex.iu1(adomainsList);
    }

    public static dramerex.uj2 failedFuture(Exception e) {
        dramerex.rr3 fluentFuture = dramerex.hs3.a();
        // The exception is handed to a() on the object from dramerex.hs3.a(), and e() then
        // produces the returned value.
        fluentFuture.a(e);
        return fluentFuture.e();
    }

    public static Object getListItem(zzbk typeFamily, int length, List values, int index) {
        // zzh.zza receives typeFamily.name(), the length and the list before the element is read.
        // An out-of-range index makes List.get throw IndexOutOfBoundsException.
        zzh.zza(typeFamily.name(), length, values);
        return values.get(index);
    }

    public static String appendIntAndText(int number, String text, StringBuilder builder) {
        builder.append(number);
        builder.append(text);
        // Returns the builder's whole contents, including anything it held before these two
        // appends.
        return builder.toString();
    }

    /**
     * The number goes after text3, not first: (5, a, b, c, d) builds abc5d.
     */
    public static StringBuilder buildStringBuilder(int number, String text1, String text2, String text3, String text4) {
        StringBuilder stringBuilder = new StringBuilder(text1);
        stringBuilder.append(text2);
        stringBuilder.append(text3);
        stringBuilder.append(number);
        stringBuilder.append(text4);
        return stringBuilder;
    }

    public static StringBuilder newConcatBuilder(String prefix, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(suffix);
        return sb;
    }

    public static void logPrefixedInt(int number, String prefix, String tag) {
        // The message is the prefix followed by the number, so count= and 3 give count=3, logged
        // under tag.
        LogUtils.log(tag, new StringBuilder(prefix).append(number).toString());
    }

    public static void casFieldLoop(BaseFlag obj, StateNode expected, StateNode updated) {
        AtomicReferenceFieldUpdater fieldUpdater = BaseFlag.UPDATER;
        // Retries while the field still holds expected. It stops after a successful swap or as
        // soon as the field holds something else, and the caller cannot tell which happened.
        do {
            if (fieldUpdater.compareAndSet(obj, expected, updated))
                break;
        } while (fieldUpdater.get(obj) == expected);
    }

    public static void handleNonNull(zzfz zza2) {
        if (zza2 == null) {
            return;
        }

        // BillingHelper.handle runs only for a non-null argument; the argument itself is not
        // passed on.
        BillingHelper.handle();
    }

    public static void logError(String prefix, com.inmobi.media.n1 error, Z9 logger, String tag) {
        StringBuilder builder = new StringBuilder(prefix);
        // append(Object) writes the error's string form, so a null error appears as null. The text
        // is reported through the logger's a method, and logWarning differs only in calling c.
        builder.append(error);
        logger.a(tag, builder.toString());
    }

    public static void logConcat(String prefix, String str, String tag) {
        LogUtils.log(tag, new StringBuilder(prefix).append(str).toString());
    }

    /**
     * Appends in argument order, so (1, x, 2, y) adds 1x2y. The builder is changed in place and
     * nothing is returned.
     */
    public static void appendMixed(StringBuilder builder, int intVal, String s1, int intVal2, String s2) {
        builder.append(intVal);
        builder.append(s1);
        builder.append(intVal2);
        builder.append(s2);
    }

    public static void appendFourStrings(StringBuilder builder, String s1, String s2, String s3, String s4) {
        builder.append(s1);
        builder.append(s2);
        builder.append(s3);
        builder.append(s4);
    }

    public static void casNullLoop(AtomicReferenceFieldUpdater fieldUpdater, StateNode obj, StateNode value) {
        // Installs value only into a field that is null. It returns after a successful swap, or
        // gives up once another value is present.
        do {
            if (fieldUpdater.compareAndSet(obj, null, value)) {
                return;
            }
        } while (fieldUpdater.get(obj) == null);
    }
    public static boolean casArrayLoop(AtomicReferenceArray array, int index, SlotValue expected) {
        // Clears a slot that still holds expected. It returns true when this call set the slot to
        // null, and false once the slot holds something else.
        do {
            if (array.compareAndSet(index, expected, null)) {
                return true;
            }
        } while (array.get(index) == expected);
        return false;
    }

    public static boolean casSentinelLoop(AtomicReferenceFieldUpdater fieldUpdater, SafeLazy obj, Object value) {
        ProfileInstallerAdapter LEVEL_8 = ProfileInstallerAdapter.LEVEL_8;
        // The ProfileInstallerAdapter.LEVEL_8 sentinel is the expected value. The method returns
        // true when value replaced the sentinel and false once the field holds anything else.
        do {
            if (fieldUpdater.compareAndSet(obj, LEVEL_8, value))
                return true;
        } while (fieldUpdater.get(obj) == LEVEL_8);
        return false;
    }

    public static int computeTaggedSize(int fieldNumber, int sizeOfResult, int overhead) {
        // Adds zzpv.zzC of the field number to the result size and the overhead.
        return zzpv.zzC(fieldNumber) + sizeOfResult + overhead;
    }
    public static int computeRatio(int value, int numerator, int multiplier, int offset) {
        // Same as computeRatioSize without the floor: 10, 3, 4 and 1 give 7 + 1 = 8.
        return value * numerator / multiplier + offset;
    }
    public static void logWarning(String prefix, com.inmobi.media.n1 error, Z9 logger, String tag) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(error);
        logger.c(tag, builder.toString());
    }
    public static String getNetworkTypeName(int networkType) {
        // Codes 1 to 6 map to names. Any other code, 0 included, returns the text null rather than
        // a null reference.
        if (networkType == 1) {
            return "NOT_REQUIRED";
        } else if (networkType == 2) {
            return "CONNECTED";
        } else if (networkType == 3) {
            return "UNMETERED";
        } else if (networkType == 4) {
            return "NOT_ROAMING";
        } else if (networkType == 5) {
            return "METERED";
        } else if (networkType == 6) {
            return "TEMPORARILY_UNMETERED";
        } else {
            return "null";
        }
    }
    public static String getDataTypeName(int typeCode) {
        // Codes 1 to 5 map to type names; any other code also returns the text null.
        if (typeCode == 1) {
            return "BOOL";
        } else if (typeCode == 2) {
            return "INT";
        } else if (typeCode == 3) {
            return "FLOAT";
        } else if (typeCode == 4) {
            return "STRING";
        } else if (typeCode == 5) {
            return "BYTES";
        }

        return "null";
    }
}
