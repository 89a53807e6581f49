/*
 * Visitor whose single method takes another Visitor as its argument.
 */
package unnamed;

public interface Visitor {

    void visit(Visitor highlightData);
}
