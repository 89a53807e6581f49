/*
 * Holds shared protobuf extension support that is set up once, when the class loads: an empty
 * registry instance and an extension schema built by reflection. EXTENSION_SCHEMA can be null, so
 * every reader must check it before use.
 */
package unnamed;

public abstract class ProtoSchemaHolder {
   public static final androidx.datastore.preferences.protobuf.f EMPTY_REGISTRY = new androidx.datastore.preferences.protobuf.f();
   public static final ProtoExtensionSchema EXTENSION_SCHEMA;

   static {
      // Reading INSTANCE forces ProtoRegistry's class initialization before the schema is loaded.
      // The local variable itself is not used.
      ProtoRegistry registry = ProtoRegistry.INSTANCE;
      EXTENSION_SCHEMA = loadExtensionSchema();
   }

   // Null when the full extension schema class cannot be loaded.
   private static ProtoExtensionSchema loadExtensionSchema() {
      ProtoExtensionSchema schema;
      try {
         schema = (ProtoExtensionSchema)Class.forName("androidx.datastore.preferences.protobuf.ExtensionSchemaFull").getDeclaredConstructor().newInstance();
      } catch (Exception e) {
         schema = null;
      }

      return schema;
   }
}
