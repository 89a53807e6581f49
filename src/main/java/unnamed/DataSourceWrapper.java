/*
 * Holds one SettingsProvider3 reference, set at construction and never changed.
 */
package unnamed;

public final class DataSourceWrapper implements SourceBinding {

	public final SettingsProvider3 provider;

	public DataSourceWrapper(SettingsProvider3 provider) {
		this.provider = provider;
	}
}
