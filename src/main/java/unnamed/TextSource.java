/*
 * Supplies a CharSequence on demand through one getText method.
 */
package unnamed;

public interface TextSource
{
	CharSequence getText();
}
