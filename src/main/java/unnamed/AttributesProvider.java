/*
 * Declares one accessor, getAttributes, that returns a DataSource3.
 */
package unnamed;

public interface AttributesProvider {
    DataSource3 getAttributes();
}
