package unnamed;

public interface ResponseHandler {
    void setListener(CompletionListener listener);
    Object resume(Continuation2 continuation, Object value);
    boolean handleError(Throwable error);
    Object transform(Object context);
    boolean isActive();
}
