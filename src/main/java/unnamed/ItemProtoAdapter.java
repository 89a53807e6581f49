/*
 * Converts ItemMessage to and from protobuf wire form with three fields: tag 1 name and tag 2
 * label as strings, tag 3 amount as a double, plus unknown fields carried along. Fields holding
 * their default, an empty string or 0.0, are left out under identical checks in c, d and g, so the
 * computed size matches what is written. b reads tags until -1, starting from defaults; c writes
 * fields in tag order followed by unknown fields, while d writes unknown fields first and then
 * tags 3, 2, 1.
 */
package unnamed;

import com.squareup.wire.ProtoAdapter;

import java.io.IOException;

public final class ItemProtoAdapter extends ProtoAdapter {
   @Override
   public final Object b(p73 reader) throws IOException {
      long token = reader.c();
      String name = "";
      double amount = 0.0;
      String label = "";

      while(true) {
         int tag = reader.g();
         // Fields never seen keep their defaults: a message carrying only tag 3 decodes with empty
         // name and label.
         if (tag == -1) {
            return new ItemMessage(name, label, amount, reader.e(token));
         }

         switch (tag) {
            case 1:
               name = (String)ProtoAdapter.o.b(reader);
               break;
            case 2:
               label = (String)ProtoAdapter.o.b(reader);
               break;
            case 3:
               amount = ((Number)ProtoAdapter.m.b(reader)).doubleValue();
               break;
            default:
               // Any tag other than 1 to 3 is handed to reader.k with its number.
               reader.k(tag);
         }
      }
   }

   @Override
   public final void c(VarintWriter writer, Object value) {
      ItemMessage message = (ItemMessage)value;
      String name = message.name;
      if (!Analytics.areEqual(name, "")) {
         ProtoAdapter.o.e(writer, 1, name);
      }

      String label = message.label;
      if (!Analytics.areEqual(label, "")) {
         ProtoAdapter.o.e(writer, 2, label);
      }

      double amount = message.amount;
      Double boxedAmount;
      // Boxing makes this a Double.equals test, so 0.0 is omitted but -0.0, which Double.equals
      // treats as different, is written.
      if (!(boxedAmount = amount).equals(0.0)) {
         ProtoAdapter.m.e(writer, 3, boxedAmount);
      }

      mu unknownFields = message.unknownFields;
      writer.output.write(unknownFields);
   }

   @Override
   public final void d(eg3 writer, Object value) {
      ItemMessage message = (ItemMessage)value;
      String name = message.name;
      String label = message.label;
      writer.d(message.unknownFields);
      double amount = message.amount;
      Double boxedAmount;
      if (!(boxedAmount = amount).equals(0.0)) {
         ProtoAdapter.m.f(writer, 3, boxedAmount);
      }

      if (!Analytics.areEqual(label, "")) {
         ProtoAdapter.o.f(writer, 2, label);
      }

      if (!Analytics.areEqual(name, "")) {
         ProtoAdapter.o.f(writer, 1, name);
      }
   }

   @Override
   public final int g(Object value) {
      ItemMessage message = (ItemMessage)value;
      double amount = message.amount;
      String label = message.label;
      // Size starts from the unknown fields and adds each field only when it would be written.
      int size = message.unknownFields.d();
      String name = message.name;
      if (!Analytics.areEqual(name, "")) {
         size += ProtoAdapter.o.h(1, name);
      }

      if (!Analytics.areEqual(label, "")) {
         size += ProtoAdapter.o.h(2, label);
      }

      Double boxedAmount;
      if (!(boxedAmount = amount).equals(0.0)) {
         size += ProtoAdapter.m.h(3, boxedAmount);
      }

      return size;
   }

   public ItemProtoAdapter(qa1 encoding, StableKeyed type, String typeUrl, t24 syntax, Object identity, String sourceFile) {
      super(encoding, type, typeUrl, syntax, identity, sourceFile);
   }
}
