/*
 * Combines the container, annotated-declaration and classifier interfaces and redeclares hashCode
 * from Object.
 */
package unnamed;

public interface StableKeyed extends DeclarationContainer, AnnotatedDeclaration, Classifier {
    @Override
    int hashCode();
}
