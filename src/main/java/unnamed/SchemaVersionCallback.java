/*
 * Database callback that does nothing on create or upgrade. On open it writes schemaVersion as the
 * database version only when that value is below 1: 0 is written, while 3 leaves the version
 * unchanged.
 */
package unnamed;

public final class SchemaVersionCallback extends BaseSchemaCallback {
   public final int schemaVersion;

   public SchemaVersionCallback(int schemaVersion, int version) {
      super(version);
      this.schemaVersion = schemaVersion;
   }

   @Override
   public final void onCreate(DatabaseConnection db) {
   }

   @Override
   public final void onOpen(DatabaseConnection db) {
      if (this.schemaVersion < 1) {
         db.database.setVersion(this.schemaVersion);
      }

   }

   @Override
   public final void onUpgrade(DatabaseConnection db, int oldVersion, int newVersion) {
   }
}
