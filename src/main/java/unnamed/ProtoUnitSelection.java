/*
 * An immutable proto3 message holding three int ids: a category and a top and a bottom unit type.
 * It also carries unknown fields through unchanged. Equality and the cached hash cover all four
 * parts, while toString shows only the three ids. ADAPTER is built once at class load with this
 * message's type URL and proto file name, and every instance hands it to the Message base.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ProtoUnitSelection extends Message {
   public static final IntTripleAdapter ADAPTER;
   public final int categoryId;
   public final int topUnitTypeId;
   public final int bottomUnitTypeId;

   public ProtoUnitSelection() {
      // The mask 15 sets bits 1, 2, 4 and 8, so all three ids become 0 and the null unknown fields
      // become ByteString.EMPTY.
      this(0, 0, 0, (ByteString)null, 15, (DefaultConstructorMarker)null);
   }

   public ProtoUnitSelection(int categoryId, int topUnitTypeId, int bottomUnitTypeId, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.categoryId = categoryId;
      this.topUnitTypeId = topUnitTypeId;
      this.bottomUnitTypeId = bottomUnitTypeId;
   }

   // Each set bit in the mask replaces the matching argument with its default value
   public ProtoUnitSelection(int categoryId, int topUnitTypeId, int bottomUnitTypeId, ByteString unknownFields, int defaultsMask, DefaultConstructorMarker marker) {
      // For example, mask 5 (bits 1 and 4) zeroes categoryId and bottomUnitTypeId and keeps
      // topUnitTypeId and unknownFields as passed.
      this((defaultsMask & 1) != 0 ? 0 : categoryId,
            (defaultsMask & 2) != 0 ? 0 : topUnitTypeId,
            (defaultsMask & 4) != 0 ? 0 : bottomUnitTypeId,
            (defaultsMask & 8) != 0 ? ByteString.EMPTY : unknownFields);
   }

   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof ProtoUnitSelection)) {
         return false;
      } else {
         ProtoUnitSelection selection = (ProtoUnitSelection)other;
         // Unknown fields count toward equality, so two messages with the same ids but different
         // unread extra data are not equal.
         if (!this.unknownFields.equals(selection.unknownFields)) {
            return false;
         } else if (this.categoryId != selection.categoryId) {
            return false;
         } else if (this.topUnitTypeId != selection.topUnitTypeId) {
            return false;
         } else {
            return this.bottomUnitTypeId == selection.bottomUnitTypeId;
         }
      }
   }

   @Override
   public int hashCode() {
      // The inherited hashCode field uses 0 to mean "not computed yet". A message whose real hash
      // is 0 is recomputed on every call, but always gives the same answer.
      int result = this.hashCode;
      if (result == 0) {
         // The unknown fields are folded in first, then each id in field order. The last id is
         // added without a further multiply.
         result = this.unknownFields.hashCode() * 37;
         result = HashCombiner.combine(this.categoryId, result, 37);
         result = HashCombiner.combine(this.topUnitTypeId, result, 37);
         result = Integer.hashCode(this.bottomUnitTypeId) + result;
         this.hashCode = result;
      }

      return result;
   }

   @Override
   public String toString() {
      ArrayList parts = new ArrayList();
      parts.add("category_id=" + this.categoryId);
      parts.add("top_unit_type_id=" + this.topUnitTypeId);
      parts.add("bottom_unit_type_id=" + this.bottomUnitTypeId);
      return CollectionUtils.joinToString(parts, ", ", "ProtoUnitSelection{", "}", 0, null, 56);
   }

   static {
      new Companion((DefaultConstructorMarker)null);
      IntTripleAdapter adapter = new IntTripleAdapter(FieldEncoding.LENGTH_DELIMITED, Reflection.getOrCreateKotlinClass(ProtoUnitSelection.class), "type.googleapis.com/ProtoUnitSelection", ProtoSyntax.PROTO_3, (Object)null, "proto_persistent_state.proto");
      ADAPTER = adapter;
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }
   }
}
