/*
 * Predicate over MenuEntry values; test decides whether an entry passes.
 */
package unnamed;

public interface Filter {
  boolean test(MenuEntry map);
}
