/*
 * Holds consent settings as an immutable value object whose fields are all copied from a
 * ConsentSettingsBuilder, with value equality over every field. The map and the set are copied,
 * while the lists and the policy are taken by reference. The static initializer builds an instance
 * from a fresh builder and computes keys and key groups for the numbers 1 to 31, and it discards
 * all of these results.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

public class ConsentSettings {
   public final int minDelay;
   public final int maxDelay;
   public final int retryCount;
   public final int timeout;
   public final int pollInterval;
   public final int maxAge;
   public final boolean debugEnabled;
   public final ImmutableList firstList;
   public final ImmutableList secondList;
   public final int minVersion;
   public final int maxVersion;
   public final ImmutableList thirdList;
   public final NoOpTag policy;
   public final ImmutableList fourthList;
   public final int flags;
   public final ImmutableMap properties;
   public final ImmutableSet tags;

   static {
      ConsentSettingsBuilder builder = new ConsentSettingsBuilder();
      new ConsentSettings(builder);
      AppInfo.keyFor(1);
      AppInfo.keyFor(2);
      AppInfo.keyFor(3);
      AppInfo.keyFor(4);
      KeyGroups.of(5, 6, 7, 8, 9);
      KeyGroups.of(10, 11, 12, 13, 14);
      KeyGroups.of(15, 16, 17, 18, 19);
      KeyGroups.of(20, 21, 22, 23, 24);
      KeyGroups.of(25, 26, 27, 28, 29);
      AppInfo.keyFor(30);
      AppInfo.keyFor(31);
   }

   public ConsentSettings(ConsentSettingsBuilder builder) {
      this.minDelay = builder.minDelay;
      this.maxDelay = builder.maxDelay;
      this.retryCount = builder.retryCount;
      this.timeout = builder.timeout;
      this.pollInterval = builder.pollInterval;
      this.maxAge = builder.maxAge;
      this.debugEnabled = builder.debugEnabled;
      this.firstList = builder.firstList;
      this.secondList = builder.secondList;
      this.minVersion = builder.minVersion;
      this.maxVersion = builder.maxVersion;
      this.thirdList = builder.thirdList;
      this.policy = builder.policy;
      this.fourthList = builder.fourthList;
      this.flags = builder.flags;
      // ImmutableMap.copyOf and ImmutableSet.copyOf give immutable copies, so later changes to the
      // builder's map or set do not reach this object.
      this.properties = ImmutableMap.copyOf(builder.properties);
      this.tags = ImmutableSet.copyOf(builder.tags);
   }

   @Override
   public boolean equals(Object other) {
      // Equal by identity first. The getClass check means a subclass instance never equals a plain
      // ConsentSettings, even when every field matches.
      if(this != other) {
         if(other != null && this.getClass() == other.getClass()) {
            ConsentSettings settings = (ConsentSettings)other;
            if(this.minDelay == settings.minDelay && this.maxDelay == settings.maxDelay && this.retryCount == settings.retryCount && this.timeout == settings.timeout && this.debugEnabled == settings.debugEnabled && this.pollInterval == settings.pollInterval && this.maxAge == settings.maxAge && this.firstList.equals(settings.firstList)
                  && this.secondList.equals(settings.secondList) && this.minVersion == settings.minVersion && this.maxVersion == settings.maxVersion && this.thirdList.equals(settings.thirdList) && this.policy.equals(settings.policy) && this.fourthList.equals(settings.fourthList) && this.flags == settings.flags && this.properties.equals(settings.properties) && this.tags.equals(settings.tags)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Each multiplier is a power of 31: 28629151 is 31^5 and 887503681 is 31^6. For example,
      // minDelay 1 and maxDelay 2 give (1 + 31) * 31 + 2 = 994 before the next field is added.
      // Every field that equals compares also feeds into the hash, so equal objects hash the same.
      int hash = (((((((this.minDelay + 31) * 31 + this.maxDelay) * 31 + this.retryCount) * 31 + this.timeout) * 28629151 + (this.debugEnabled ? 1 : 0)) * 31 + this.pollInterval) * 31 + this.maxAge) * 31;
      hash = (this.firstList.hashCode() + hash) * 961;
      hash = (((this.secondList.hashCode() + hash) * 961 + this.minVersion) * 31 + this.maxVersion) * 31;
      hash = (this.thirdList.hashCode() + hash) * 31;
      // the policy must not be null; it adds a fixed value to the hash
      this.policy.getClass();
      // 29791 is 31^3, the fixed amount added for the policy described above.
      hash = ((this.fourthList.hashCode() + (hash + 29791) * 31) * 31 + this.flags) * 887503681;
      hash = (this.properties.hashCode() + hash) * 31;
      return this.tags.hashCode() + hash;
   }
}
