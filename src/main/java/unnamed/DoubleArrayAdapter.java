/*
 * Wire adapter for a packed repeated double field held as a double[]. Sizing and forward encoding
 * delegate each element to elementAdapter, reverse encoding writes raw fixed64 bits, and decoding
 * yields one element per call. Null or empty arrays write no tag and report size 0, so they encode
 * the same as an absent field.
 */
package unnamed;

import com.squareup.wire.ProtoAdapter;

import java.io.EOFException;
import java.net.ProtocolException;

public final class DoubleArrayAdapter extends ProtoAdapter {
    public final ProtoAdapter elementAdapter;

    public DoubleArrayAdapter(ProtoAdapter protoAdapter) {
        super(WireFieldEncoding.LENGTH_DELIMITED, ClassReferences.kotlinClass(double[].class), null, protoAdapter.c, new double[0], null, 32, null);
        this.elementAdapter = protoAdapter;
    }

    // Reads a single element
    @Override
    public final Object b(WireReader reader) throws EOFException, ProtocolException {
        // Each decode reads one 8-byte value and wraps it in a one-element array.
        return new double[]{Double.longBitsToDouble(reader.readFixed64())};
    }

    @Override
    public final void c(WireWriter writer, Object obj) {
        double[] dArr = (double[]) obj;
        for (double d : dArr) {
            this.elementAdapter.c(writer, Double.valueOf(d));
        }
    }

    @Override
    public final void e(WireWriter writer, int i, Object obj) {
        double[] dArr = (double[]) obj;
        // Skipped before the superclass writes a tag and length, so an empty packed field produces
        // no bytes.
        if (dArr == null || dArr.length == 0) {
            return;
        }
        super.e(writer, i, dArr);
    }

    @Override
    public final int g(Object obj) {
        double[] dArr = (double[]) obj;
        int i = 0;
        for (double d : dArr) {
            // The packed payload size is the sum of each element's encoded size.
            i += this.elementAdapter.g(Double.valueOf(d));
        }
        return i;
    }

    @Override
    public final void f(WireReverseWriter writer, int i, Object obj) {
        double[] dArr = (double[]) obj;
        if (dArr == null || dArr.length == 0) {
            return;
        }
        super.f(writer, i, dArr);
    }

    // The reverse writer is filled from the last element to the first
    @Override
    public final void d(WireReverseWriter writer, Object obj) {
        double[] dArr = (double[]) obj;
        // Writing from last to first leaves the bytes in forward order once the reverse writer's
        // buffer is read.
        for (int length = dArr.length - 1; -1 < length; length--) {
            writer.writeFixed64(Double.doubleToLongBits(dArr[length]));
        }
    }

    @Override
    public final int h(int i, Object obj) {
        double[] dArr = (double[]) obj;
        if (dArr == null || dArr.length == 0) {
            return 0;
        }
        return super.h(i, dArr);
    }
}
