/*
 * Builds a dot-separated text key from an adapter record, an ad type and a duration.
 */
package unnamed;

public final class AdIdentifierBuilder {
    public static String buildAdKey(dramerex.i2 adapterInfo, dramerex.bs0 adType, long duration, Integer suffix) {
        String key;
        // A null adapter record gives an empty key rather than failing.
        if (adapterInfo == null) {
            return "";
        }
        String adapterClass = adapterInfo.n0;
        // Duration is formatted by Duration3.format before joining.
        String base = adapterInfo.n + "." + adType.a + "." + Duration3.format(duration);
        // With adapterClass "x" and suffix 2 the key is base + ".x.2". With an empty adapterClass
        // the suffix is dropped and the key is the base alone.
        if (adapterClass.length() > 0) {
            key = Strings.concat(base, ".", adapterClass);
            if (suffix != null) {
                key = new StringBuilder(key).append(".").append(suffix).toString();
            }
        } else {
            key = base;
        }
        return key;
    }
}
