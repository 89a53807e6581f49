/*
 * Immutable value holding a module name, a provider set and an installNow flag. Equality, hashing
 * and text all use these three fields, and the two-argument form defaults installNow to true.
 */
package unnamed;

import java.util.Objects;
import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AdsDynamicFeatureConfig {
    public final String moduleName;
    public final Set providers;
    public final boolean installNow;

    /**
     * Bit 4 of the mask means installNow was omitted, so it becomes true. For example, mask 4
     * gives true whatever installNow is.
     */
    public AdsDynamicFeatureConfig(String moduleName, Set providers, boolean installNow, int mask, DefaultConstructorMarker marker) {
        // A mask without that bit keeps the argument, so mask 3 with installNow false stays false.
        // The marker is ignored.
        this(moduleName, providers, (mask & 4) != 0 ? true : installNow);
    }

    public AdsDynamicFeatureConfig(String moduleName, Set<? extends AdMediationAdapter> providers, boolean installNow) {
        // Both checks run before any field is set, so a null name or set throws
        // NullPointerException.
        Objects.requireNonNull(moduleName);
        Objects.requireNonNull(providers);
        this.moduleName = moduleName;
        // The set is stored as given, so later changes to it change equals and hashCode.
        this.providers = providers;
        this.installNow = installNow;
    }

    public AdsDynamicFeatureConfig(String moduleName, Set<? extends AdMediationAdapter> providers) {
        this(moduleName, providers, true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdsDynamicFeatureConfig)) {
            return false;
        }
        AdsDynamicFeatureConfig adsDynamicFeatureConfig = (AdsDynamicFeatureConfig) obj;
        if (!Objects.equals(this.moduleName, adsDynamicFeatureConfig.moduleName)) {
            return false;
        }
        if (!Objects.equals(this.providers, adsDynamicFeatureConfig.providers)) {
            return false;
        }
        return this.installNow == adsDynamicFeatureConfig.installNow;
    }

    @Override
    public final int hashCode() {
        // Computes (name hash * 31 + set hash) * 31 + flag hash, where Boolean.hashCode is 1231
        // for true and 1237 for false; name hash 1, set hash 0 and true give 961 + 1231 = 2192.
        return Boolean.hashCode(this.installNow) + ((this.providers.hashCode() + (this.moduleName.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AdsDynamicFeatureConfig(moduleName=");
        sb.append(this.moduleName);
        sb.append(", providers=");
        sb.append(this.providers);
        sb.append(", installNow=");
        sb.append(this.installNow);
        sb.append(")");
        return sb.toString();
    }
}
