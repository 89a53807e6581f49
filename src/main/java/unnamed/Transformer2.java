/*
 * DataSource that turns one input into a result through a suspending call.
 */
package unnamed;

public interface Transformer2 extends DataSource {

    Object process(Object input, ContinuationBase continuation);
}
