/*
 * Builds two fixed JSON arrays of consent-related keys and hands each to the inherited a, together
 * with a flag name and the inherited constant o, returning that call's result as a String. One
 * array lists consent keys with the string value each is checked against. The other lists signal
 * entries that name a stored key and the kind of value it holds.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public final class ConsentSignalsProvider extends dramerex.yr {
   public ConsentSignalsProvider(FlagValueSource source) {
      super(source);
   }

   /**
    * Both the bk and sk properties receive the same key, and type stores the integer from the
    * given type constant's a field.
    */
   public static JsonObject createSignalEntry(String key, dramerex.o30 type) {
      JsonObject entry = new JsonObject();
      entry.addProperty("bk", key);
      entry.addProperty("sk", key);
      entry.addProperty("type", Integer.valueOf(type.a));
      return entry;
   }

   /**
    * Each check pairs a consent key with the string it must match and a value type of 1, and the
    * two checks are serialized in this order.
    */
   public final String getConsentCheckMap() {
      JsonArray checks = new JsonArray();
      JsonObject entry = new JsonObject();
      entry.addProperty("consent_key", "gad_has_consent_for_cookies");
      entry.addProperty("consent_value_match", "0");
      entry.addProperty("consent_value_type", Integer.valueOf(1));
      checks.add(entry);
      entry = new JsonObject();
      entry.addProperty("consent_key", "IABTCF_gdprApplies");
      entry.addProperty("consent_value_match", "1");
      entry.addProperty("consent_value_type", Integer.valueOf(1));
      checks.add(entry);
      String json = checks.toString();
      return (String) a("gads:full_consent_check_map", dramerex.yr.o, json);
   }

   /**
    * Eighteen signals are added in a fixed order, each typed as string, boolean or number, and the
    * array is serialized into one compact JSON string.
    */
   public final String getSignalsJson() {
      JsonArray signals = new JsonArray();
      signals.add(createSignalEntry("IABTCF_AddtlConsent", dramerex.o30.STRING));
      signals.add(createSignalEntry("IABConsent_CMPPresent", dramerex.o30.BOOLEAN));
      signals.add(createSignalEntry("IABTCF_CmpSdkID", dramerex.o30.NUMBER));
      signals.add(createSignalEntry("IABConsent_ConsentString", dramerex.o30.STRING));
      signals.add(createSignalEntry("IABTCF_gdprApplies", dramerex.o30.NUMBER));
      signals.add(createSignalEntry("IABGPP_HDR_GppString", dramerex.o30.STRING));
      signals.add(createSignalEntry("IABGPP_GppSID", dramerex.o30.STRING));
      signals.add(createSignalEntry("gad_has_consent_for_cookies", dramerex.o30.NUMBER));
      signals.add(createSignalEntry("IABConsent_ParsedPurposeConsents", dramerex.o30.STRING));
      signals.add(createSignalEntry("personalized_ad_status", dramerex.o30.STRING));
      signals.add(createSignalEntry("IABTCF_PolicyVersion", dramerex.o30.NUMBER));
      signals.add(createSignalEntry("IABUSPrivacy_String", dramerex.o30.STRING));
      signals.add(createSignalEntry("IABTCF_PurposeConsents", dramerex.o30.STRING));
      signals.add(createSignalEntry("gad_rdp", dramerex.o30.NUMBER));
      signals.add(createSignalEntry("IABConsent_SubjectToGDPR", dramerex.o30.STRING));
      signals.add(createSignalEntry("IABTCF_TCString", dramerex.o30.STRING));
      signals.add(createSignalEntry("IABConsent_ParsedVendorConsents", dramerex.o30.STRING));
      signals.add(createSignalEntry("UMP_eids", dramerex.o30.STRING));
      String json = signals.toString();
      return (String) a("gads:sp:json_string", dramerex.yr.o, json);
   }
}
