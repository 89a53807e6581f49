package unnamed;

import com.google.common.base.Splitter;

import java.util.Map;

/**
 * Handles the {@code GMSG_LOG} message by logging its {@code "string"} parameter.
 */
public final class LogMessageHandler implements AdsResponseReader {
  @Override
  public final dramerex.u11 getSource() {
    return dramerex.u11.GMSG_LOG;
  }

  @Override
  public final Object readResponse(dramerex.r31 enabledState, Map params, Continuation2 completion) {
    Splitter splitter = dramerex.f01.a;
    // A missing "string" parameter is logged as the text "null". The handler always returns Unit.
    dramerex.f01.b("Received log message: " + params.get("string"), null);
    return Unit.INSTANCE;
  }
}
