/*
 * Protocol buffer message for currency rates: a timestamp plus a list of ProtoCurrencyRate
 * entries, with unknown fields held by the ProtoMessage base. The static ADAPTER is built for
 * length-delimited proto3 encoding under the given type URL. equals, hashCode and toString all
 * cover the unknown fields, the timestamp and the rates.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ProtoCurrencyRates extends ProtoMessage {
    public static final CurrencyRatesAdapter ADAPTER;
    public final List rates;
    public final long timestamp;

    static {
        new Companion(null);
        CurrencyRatesAdapter adapter = new CurrencyRatesAdapter(FieldEncoding.LENGTH_DELIMITED, ClassReference.forClass(ProtoCurrencyRates.class), "type.googleapis.com/ProtoCurrencyRates", ProtoSyntax.PROTO_3, null, "proto_rates.proto");
        ADAPTER = adapter;
    }

    public ProtoCurrencyRates() {
        // Mask 7 marks all three arguments as omitted, which gives timestamp 0, EmptyList and
        // ByteString.EMPTY.
        this(0, (List) null, (ByteString) null, 7, (DefaultConstructorMarker) null);
    }

    public ProtoCurrencyRates(long j, List list, ByteString byteString, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 defaults the timestamp to 0, bit 2 the list to EmptyList and bit 4 the unknown
        // fields to ByteString.EMPTY.
        this((i & 1) != 0 ? 0 : j, (i & 2) != 0 ? EmptyList.INSTANCE : list, (i & 4) != 0 ? ByteString.EMPTY : byteString);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof ProtoCurrencyRates) && this.unknownFields.equals(((ProtoCurrencyRates) obj).unknownFields) && this.timestamp == ((ProtoCurrencyRates) obj).timestamp && Analytics.areEqual(this.rates, ((ProtoCurrencyRates) obj).rates)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A cachedHashCode of 0 means not yet computed, so a hash that really is 0 is recomputed
        // on every call.
        int i = this.cachedHashCode;
        if (i != 0) {
            return i;
        }
        // i is 0 here, so the seed is unknownFields.hashCode() * 37 mixed with the timestamp, and
        // then the rates' hash is added.
        int hashCodeWithSeed = MiscUtils2.hashLongWithSeed((this.unknownFields.hashCode() * 37) + i, 37, this.timestamp);
        int hashCode = this.rates.hashCode() + hashCodeWithSeed;
        this.cachedHashCode = hashCode;
        return hashCode;
    }

    @Override
    public final String toString() {
        ArrayList arrayList = new ArrayList();
        arrayList.add("timestamp=" + this.timestamp);
        List list = this.rates;
        // An empty rates list is left out, so a default message prints as
        // ProtoCurrencyRates{timestamp=0}.
        if (!list.isEmpty()) {
            arrayList.add("rates=" + list);
        }
        return CollectionUtils.joinToString(arrayList, ", ", "ProtoCurrencyRates{", "}", 0, null, 56);
    }

    public ProtoCurrencyRates(long j, List<ProtoCurrencyRate> list, ByteString byteString) {
        super(ADAPTER, byteString);
        list.getClass();
        byteString.getClass();
        this.timestamp = j;
        this.rates = ProtoInternal.immutableCopyOf("rates", list);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
