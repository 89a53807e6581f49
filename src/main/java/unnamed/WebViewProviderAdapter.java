/*
 * Adapts a WebView provider factory boundary object to WebViewProviderContract by forwarding each
 * call and wrapping what comes back. Objects returned by the delegate become typed boundary
 * interfaces through ProxyFactory.createProxy. Objects handed to the delegate are wrapped in
 * invocation handlers so the other side can call into them.
 */
package unnamed;

import android.webkit.WebView;

import androidx.webkit.WebViewStartUpConfig;

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public class WebViewProviderAdapter implements WebViewProviderContract {
   /**
    * The boundary factory that every method forwards to, fixed at construction.
    */
   public final WebViewProviderFactoryBoundaryInterface delegate;

   public WebViewProviderAdapter(WebViewProviderFactoryBoundaryInterface delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void startUp(WebViewStartUpConfig config, StartUpCallback callback) {
      // The config and callback each pass through an adapter and then a delegating handler, and
      // startUpWebView receives only the handlers, never the original objects.
      StartUpConfigAdapter configAdapter = new StartUpConfigAdapter(config);
      ProxyFactory.DelegatingInvocationHandler configHandler = new ProxyFactory.DelegatingInvocationHandler(configAdapter);
      CallbackAdapter callbackAdapter = new CallbackAdapter(callback);
      ProxyFactory.DelegatingInvocationHandler callbackHandler = new ProxyFactory.DelegatingInvocationHandler(callbackAdapter);
      this.delegate.startUpWebView(configHandler, callbackHandler);
   }

   @Override
   public final String[] getFeatures() {
      return this.delegate.getSupportedFeatures();
   }

   @Override
   public final WebViewProviderBoundaryInterface createWebView(WebView webView) {
      // Each getter follows the same pattern: it asks the delegate for an object, then wraps the
      // result in a proxy for the named boundary interface.
      return (WebViewProviderBoundaryInterface)ProxyFactory.createProxy(WebViewProviderBoundaryInterface.class, this.delegate.createWebView(webView));
   }

   @Override
   public final ProfileStoreBoundaryInterface getProfileStore() {
      return (ProfileStoreBoundaryInterface)ProxyFactory.createProxy(ProfileStoreBoundaryInterface.class, this.delegate.getProfileStore());
   }

   @Override
   public final StaticsBoundaryInterface getStatics() {
      return (StaticsBoundaryInterface)ProxyFactory.createProxy(StaticsBoundaryInterface.class, this.delegate.getStatics());
   }

   @Override
   public final WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
      return (WebkitToCompatConverterBoundaryInterface)ProxyFactory.createProxy(WebkitToCompatConverterBoundaryInterface.class, this.delegate.getWebkitToCompatConverter());
   }
}
