package unnamed;

/**
 * Holds a JsHandler where a JsHandlerCallback is expected, and declares no methods of its own.
 */
public final class JsHandlerAdapter implements JsHandlerCallback {
    public final JsHandler handler;

    public JsHandlerAdapter(JsHandler jsHandler) {
        this.handler = jsHandler;
    }
}
