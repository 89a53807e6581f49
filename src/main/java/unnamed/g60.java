/*
 * Adapts a RemoteCall into a CallFuture: the call is enqueued with an f60 callback holding this
 * adapter and the future, and the future is returned right after.
 */
package unnamed;

import java.lang.reflect.Type;

public final class g60 implements ResultAdapter {
   public final Type responseType;

   public g60(Type responseType) {
      this.responseType = responseType;
   }

   @Override
   public final Type getResponseType() {
      return this.responseType;
   }

   @Override
   public final Object adaptCall(RemoteCall call) {
      CallFuture future = new CallFuture(call);
      call.enqueue(new f60(this, future));
      return future;
   }
}
