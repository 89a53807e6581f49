/*
 * An Error subclass with a message and a cause, so it is unchecked and escapes catch (Exception)
 * blocks.
 */
package unnamed;

public final class ProcessingError extends Error {
  public ProcessingError(String message, Throwable cause) {
    super(message, cause);
  }
}
