/*
 * Maps a ReminderType by ordinal to a format pattern in which %1$s and %2$s stand for the first
 * and second arguments and %% prints a percent sign; ordinal 0 and unknown ordinals fail.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ReminderFormatProvider
  implements StringProvider
{
  @Override
  public final String provideText(ReminderType paramReminderType)
  {
    switch (paramReminderType.ordinal())
    {
    case 0: 
      Intrinsics.throwIllegalState("No reminder type specified");
      return null;
    case 1: 
      // Example: the arguments "10" and "50" give "(10% of 50)".
      return "(%1$s%% of %2$s)";
    case 2: 
      return "(%1$s × %1$s)";
    case 3: 
      return "(√%1$s)";
    case 4: 
      return "(%2$s ÷ %1$s)";
    case 5: 
      return "(%1$s%%)";
    case 6: 
      return "(%1$s)";
    case 7: 
      return "(%1$s − %2$s)";
    case 8: 
      return "(%1$s + %2$s)";
    default: 
      RatingDebugPreferenceListener.failNoWhenBranch();
      return null;
    }
  }
}
