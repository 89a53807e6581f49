/*
 * Enumerable that can also produce another Enumerable through take, given a count.
 */
package unnamed;

public interface Limitable extends Enumerable {

    Enumerable take(int count);

}
