/*
 * Returns whatever Random the localRandom holder yields from get(), cast on each call.
 */
package unnamed;

import java.util.Random;

public final class RandomProvider extends PlatformRandom {
   public final ThreadLocalFactory localRandom = new ThreadLocalFactory(1);

   @Override
   public final Random getRandom() {
      Object random = this.localRandom.get();
      return (Random)random;
   }
}
