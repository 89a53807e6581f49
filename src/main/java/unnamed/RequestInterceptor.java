package unnamed;

/**
 * One step in an interceptor chain. It receives the chain and returns the resulting response.
 */
public interface RequestInterceptor {
    HttpResponse intercept(InterceptorChain chain);
}
