/*
 * Wire ProtoAdapter for FlowState messages with fifteen known field tags. decode reads tagged
 * fields into locals that start at their defaults, collects every field 15 element into a list and
 * keeps anything else as unknown fields. Both encode methods and encodedSize skip a scalar equal
 * to its default (0, false, empty string or null ratio), always pass field 15 to the repeated
 * adapter and carry the unknown fields through unchanged. Any field change must be made in all
 * four methods so that they stay consistent.
 */
package unnamed;

import com.squareup.wire.ProtoAdapter;

import java.io.IOException;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class PayloadAdapter extends ProtoAdapter {

	/**
	 * Passes every argument to ProtoAdapter unchanged.
	 */
	public PayloadAdapter(final FieldEncoding fieldEncoding, final StableKeyed messageType, final String typeUrl, final ProtoSyntax syntax, final Object identity, final String sourceFileName) {
		super(fieldEncoding, messageType, typeUrl, syntax, identity, sourceFileName);
	}

	@Override
	public final Object decode(final ProtoReader reader) throws IOException {
		final ArrayList list = new ArrayList();
		// The token from beginMessage is handed back to endMessageAndGetUnknownFields after the
		// loop, which also returns the unknown fields collected on the way.
		final long beginMessage = reader.beginMessage();
		int id = 0;
		boolean visible = false;
		int priority = 0;
		int start = 0;
		int end = 0;
		int depth = 0;
		boolean locked = false;
		// ratio stays null when field 2 is absent, unlike the other fields, which default to 0,
		// false or the empty string.
		Double ratio = null;
		String title = "";
		String key = "";
		String label = "";
		String description = "";
		int count = 0;
		boolean enabled = false;
		while (true) {
			final int nextTag = reader.nextTag();
			// nextTag returns -1 at the end of this message.
			if (nextTag == -1) {
				break;
			}
			final ProtoAdapter bool = ProtoAdapter.f;
			final ProtoAdapter string = ProtoAdapter.o;
			switch (nextTag) {
				// Unlisted tags, including 12 and 13, go through readUnknownField and end up in
				// the unknown fields, so encoding writes them back.
				default: {
					reader.readUnknownField(nextTag);
					continue;
				}
				// A scalar tag seen twice overwrites the earlier value, so the last occurrence
				// wins.
				case 1: {
					id = reader.readVarint32();
					continue;
				}
				case 2: {
					ratio = (Double)ProtoAdapter.t.decode(reader);
					continue;
				}
				case 3: {
					count = reader.readVarint32();
					continue;
				}
				case 4: {
					enabled = (boolean)bool.decode(reader);
					continue;
				}
				case 5: {
					title = (String)string.decode(reader);
					continue;
				}
				case 6: {
					visible = (boolean)bool.decode(reader);
					continue;
				}
				case 7: {
					priority = reader.readVarint32();
					continue;
				}
				case 8: {
					key = (String)string.decode(reader);
					continue;
				}
				case 9: {
					label = (String)string.decode(reader);
					continue;
				}
				case 10: {
					start = reader.readVarint32();
					continue;
				}
				case 11: {
					end = reader.readVarint32();
					continue;
				}
				case 14: {
					depth = reader.readVarint32();
					continue;
				}
				case 15: {
					// Each occurrence of field 15 appends one decoded ProtoUnitSelection, keeping
					// wire order.
					list.add(ProtoUnitSelection.ADAPTER.decode(reader));
					continue;
				}
				case 16: {
					description = (String)string.decode(reader);
					continue;
				}
				case 17: {
					locked = (boolean)bool.decode(reader);
					continue;
				}
			}
		}
		final ByteString endMessageAndGetUnknownFields = reader.endMessageAndGetUnknownFields(beginMessage);
		// Arguments follow ascending tag order, with the unknown fields last.
		return new FlowState(id, ratio, count, enabled, title, visible, priority, key, label, start, end, depth, list, description, locked, endMessageAndGetUnknownFields);
	}

	@Override
	public final void encode(final VarintWriter writer, final Object value) {
		final FlowState flowState = (FlowState)value;
		final int id = flowState.id;
		// Default values are never written, so a message missing a field and one carrying that
		// field's default encode identically; for example, id 0 emits no tag 1.
		if (id != 0) {
			ProtoAdapter.h.encodeWithTag(writer, 1, id);
		}
		final Double ratio = flowState.ratio;
		if (ratio != null) {
			ProtoAdapter.t.encodeWithTag(writer, 2, ratio);
		}
		final int count = flowState.count;
		if (count != 0) {
			ProtoAdapter.h.encodeWithTag(writer, 3, count);
		}
		final boolean enabled = flowState.enabled;
		if (enabled) {
			ProtoAdapter.f.encodeWithTag(writer, 4, enabled);
		}
		final String title = flowState.title;
		if (!Intrinsics.areEqual(title, (Object)"")) {
			ProtoAdapter.o.encodeWithTag(writer, 5, title);
		}
		final boolean visible = flowState.visible;
		if (visible) {
			ProtoAdapter.f.encodeWithTag(writer, 6, visible);
		}
		final int priority = flowState.priority;
		if (priority != 0) {
			ProtoAdapter.h.encodeWithTag(writer, 7, priority);
		}
		final String key = flowState.key;
		if (!Intrinsics.areEqual(key, (Object)"")) {
			ProtoAdapter.o.encodeWithTag(writer, 8, key);
		}
		final String label = flowState.label;
		if (!Intrinsics.areEqual(label, (Object)"")) {
			ProtoAdapter.o.encodeWithTag(writer, 9, label);
		}
		final int start = flowState.start;
		if (start != 0) {
			ProtoAdapter.h.encodeWithTag(writer, 10, start);
		}
		final int end = flowState.end;
		if (end != 0) {
			ProtoAdapter.h.encodeWithTag(writer, 11, end);
		}
		final int depth = flowState.depth;
		if (depth != 0) {
			ProtoAdapter.h.encodeWithTag(writer, 14, depth);
		}
		// Field 15 is handed to the repeated adapter even when the list is empty, and that adapter
		// decides what is written.
		ProtoUnitSelection.ADAPTER.asRepeated().encodeWithTag(writer, 15, flowState.selections);
		final String description = flowState.description;
		if (!Intrinsics.areEqual(description, (Object)"")) {
			ProtoAdapter.o.encodeWithTag(writer, 16, description);
		}
		final boolean locked = flowState.locked;
		if (locked) {
			ProtoAdapter.f.encodeWithTag(writer, 17, locked);
		}
		final ByteString unknownFields = flowState.unknownFields;
		// Unknown fields are copied as raw bytes after all known fields.
		writer.output.write(unknownFields);
	}

	/**
	 * ReverseProtoWriter fills its output from the end, so writing the unknown fields first and
	 * then tags 17 down to 1 yields the same layout as the forward encode.
	 */
	@Override
	public final void encode(final ReverseProtoWriter writer, final Object value) {
		final FlowState flowState = (FlowState)value;
		final ByteString unknownFields = flowState.unknownFields;
		writer.writeBytes(unknownFields);
		final boolean locked = flowState.locked;
		if (locked) {
			ProtoAdapter.f.encodeWithTag(writer, 17, locked);
		}
		final String description = flowState.description;
		if (!Intrinsics.areEqual(description, (Object)"")) {
			ProtoAdapter.o.encodeWithTag(writer, 16, description);
		}
		ProtoUnitSelection.ADAPTER.asRepeated().encodeWithTag(writer, 15, flowState.selections);
		final int depth = flowState.depth;
		if (depth != 0) {
			ProtoAdapter.h.encodeWithTag(writer, 14, depth);
		}
		final int end = flowState.end;
		if (end != 0) {
			ProtoAdapter.h.encodeWithTag(writer, 11, end);
		}
		final int start = flowState.start;
		if (start != 0) {
			ProtoAdapter.h.encodeWithTag(writer, 10, start);
		}
		final String label = flowState.label;
		if (!Intrinsics.areEqual(label, (Object)"")) {
			ProtoAdapter.o.encodeWithTag(writer, 9, label);
		}
		final String key = flowState.key;
		if (!Intrinsics.areEqual(key, (Object)"")) {
			ProtoAdapter.o.encodeWithTag(writer, 8, key);
		}
		final int priority = flowState.priority;
		if (priority != 0) {
			ProtoAdapter.h.encodeWithTag(writer, 7, priority);
		}
		final boolean visible = flowState.visible;
		if (visible) {
			ProtoAdapter.f.encodeWithTag(writer, 6, visible);
		}
		final String title = flowState.title;
		if (!Intrinsics.areEqual(title, (Object)"")) {
			ProtoAdapter.o.encodeWithTag(writer, 5, title);
		}
		final boolean enabled = flowState.enabled;
		if (enabled) {
			ProtoAdapter.f.encodeWithTag(writer, 4, enabled);
		}
		final int count = flowState.count;
		if (count != 0) {
			ProtoAdapter.h.encodeWithTag(writer, 3, count);
		}
		final Double ratio = flowState.ratio;
		if (ratio != null) {
			ProtoAdapter.t.encodeWithTag(writer, 2, ratio);
		}
		final int id = flowState.id;
		if (id != 0) {
			ProtoAdapter.h.encodeWithTag(writer, 1, id);
		}
	}

	/**
	 * Starts from the raw byte count of the unknown fields and adds each field's tagged size under
	 * exactly the conditions encode uses, or the declared size would disagree with the bytes
	 * written. For a state with only title set, for example, the total is unknownFields.size()
	 * plus the tag 5 size of title plus the size reported for the empty field 15 list.
	 */
	@Override
	public final int encodedSize(final Object value) {
		final FlowState flowState = (FlowState)value;
		final String title = flowState.title;
		final String key = flowState.key;
		final String label = flowState.label;
		final String description = flowState.description;
		final ByteString unknownFields = flowState.unknownFields;
		int n2 = unknownFields.size();
		final int id = flowState.id;
		if (id != 0) {
			n2 += ProtoAdapter.h.encodedSizeWithTag(1, id);
		}
		final Double ratio = flowState.ratio;
		if (ratio != null) {
			n2 += ProtoAdapter.t.encodedSizeWithTag(2, ratio);
		}
		final int count = flowState.count;
		int encodedSizeWithTag = n2;
		if (count != 0) {
			encodedSizeWithTag = n2 + ProtoAdapter.h.encodedSizeWithTag(3, count);
		}
		final boolean enabled = flowState.enabled;
		int encodedSizeWithTag2 = encodedSizeWithTag;
		if (enabled) {
			encodedSizeWithTag2 = encodedSizeWithTag + ProtoAdapter.f.encodedSizeWithTag(4, enabled);
		}
		int encodedSizeWithTag3 = encodedSizeWithTag2;
		if (!Intrinsics.areEqual(title, (Object)"")) {
			encodedSizeWithTag3 = encodedSizeWithTag2 + ProtoAdapter.o.encodedSizeWithTag(5, title);
		}
		final boolean visible = flowState.visible;
		int encodedSizeWithTag4 = encodedSizeWithTag3;
		if (visible) {
			encodedSizeWithTag4 = encodedSizeWithTag3 + ProtoAdapter.f.encodedSizeWithTag(6, visible);
		}
		final int priority = flowState.priority;
		int encodedSizeWithTag5 = encodedSizeWithTag4;
		if (priority != 0) {
			encodedSizeWithTag5 = encodedSizeWithTag4 + ProtoAdapter.h.encodedSizeWithTag(7, priority);
		}
		int encodedSizeWithTag6 = encodedSizeWithTag5;
		if (!Intrinsics.areEqual(key, (Object)"")) {
			encodedSizeWithTag6 = encodedSizeWithTag5 + ProtoAdapter.o.encodedSizeWithTag(8, key);
		}
		int encodedSizeWithTag7 = encodedSizeWithTag6;
		if (!Intrinsics.areEqual(label, (Object)"")) {
			encodedSizeWithTag7 = encodedSizeWithTag6 + ProtoAdapter.o.encodedSizeWithTag(9, label);
		}
		final int start = flowState.start;
		int encodedSizeWithTag8 = encodedSizeWithTag7;
		if (start != 0) {
			encodedSizeWithTag8 = encodedSizeWithTag7 + ProtoAdapter.h.encodedSizeWithTag(10, start);
		}
		final int end = flowState.end;
		int encodedSizeWithTag9 = encodedSizeWithTag8;
		if (end != 0) {
			encodedSizeWithTag9 = encodedSizeWithTag8 + ProtoAdapter.h.encodedSizeWithTag(11, end);
		}
		final int depth = flowState.depth;
		int encodedSizeWithTag10 = encodedSizeWithTag9;
		if (depth != 0) {
			encodedSizeWithTag10 = encodedSizeWithTag9 + ProtoAdapter.h.encodedSizeWithTag(14, depth);
		}
		// The repeated field is always counted, matching both encode methods.
		final int encodedSizeWithTag11 = encodedSizeWithTag10 + ProtoUnitSelection.ADAPTER.asRepeated().encodedSizeWithTag(15, flowState.selections);
		int encodedSizeWithTag12 = encodedSizeWithTag11;
		if (!Intrinsics.areEqual(description, (Object)"")) {
			encodedSizeWithTag12 = encodedSizeWithTag11 + ProtoAdapter.o.encodedSizeWithTag(16, description);
		}
		final boolean locked = flowState.locked;
		// locked is the last field, so its size is added in the return instead of into another
		// running total.
		if (locked) {
			return encodedSizeWithTag12 + ProtoAdapter.f.encodedSizeWithTag(17, locked);
		}
		return encodedSizeWithTag12;
	}
}
