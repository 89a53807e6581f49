/*
 * Adapts a ValueConsumer callback: each accepted value is cast to Request and passed, with the key
 * from the stored RequestParams, to the callback target.
 */
package unnamed;

public final class ResultConsumer implements ValueConsumer {
  public final RequestParams resultKey;
  public final ResultCallback callbackTarget;

  public ResultConsumer(final ResultCallback callbackTarget, final RequestParams resultKey) {
    this.callbackTarget = callbackTarget;
    this.resultKey = resultKey;
  }

  @Override
  public final void accept(final Object value) {
    final Request result = (Request) value;
    // The target must be a ResultCallbackHandler, and the value a Request; otherwise the casts
    // throw ClassCastException.
    final ResultCallbackHandler target = (ResultCallbackHandler) this.callbackTarget;
    final String key = this.resultKey.key;
    target.onResult(result, key);
  }
}
