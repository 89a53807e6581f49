/*
 * Native ad controller that passes only the execution context and a token key to
 * BaseNativeAdController.
 */
package unnamed;

import com.zenrolio.foundation.advertising.IExecutionContext;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NativeAdController extends BaseNativeAdController {

   public NativeAdController(NativeAdConfiguration config, IExecutionContext executionContext, boolean autoRefresh, TokenKey tokenKeyMain) {
      super(executionContext, tokenKeyMain);
   }

   public NativeAdController(NativeAdConfiguration config, IExecutionContext executionContext, boolean autoRefresh, TokenKey tokenKeyMain, int mask, DefaultConstructorMarker marker) {
      // When bit 8 of mask is set, tokenKeyMain is ignored and a key built from
      // "NativeAdController" is used instead. For example, mask 8 replaces it, while mask 0 keeps
      // the caller's key.
      this(config, executionContext, autoRefresh, (mask & 8) != 0 ? SupportUtils.tokenKey("NativeAdController") : tokenKeyMain);
   }
}
