/*
 * Collects bubble settings in mutable fields and turns them into a BubbleInfo when build() is
 * called. A bubble needs either a shortcut id, or a pending intent together with an icon. The
 * constructors and build() enforce this by throwing NullPointerException through
 * Intrinsics.throwJavaNpe.
 */
package unnamed;

import android.app.PendingIntent;
import android.text.TextUtils;

import androidx.core.graphics.drawable.IconCompat;
import kotlin.jvm.internal.Intrinsics;

public final class BubbleBuilder
{
  public int desiredHeight;
  public int desiredHeightResId;
  public int flags;
  public PendingIntent deleteIntent;
  public PendingIntent intent;
  public IconCompat icon;
  public String shortcutId;
  
  @Deprecated
  public BubbleBuilder() {}
  
  public BubbleBuilder(String paramString)
  {
    // Rejects both null and the empty string.
    if (!TextUtils.isEmpty(paramString))
    {
      shortcutId = paramString;
      return;
    }
    Intrinsics.throwJavaNpe("Bubble requires a non-null shortcut id");
    throw null;
  }
  
  public BubbleBuilder(PendingIntent paramPendingIntent, IconCompat paramIconCompat)
  {
    if (paramPendingIntent == null)
    {
      Intrinsics.throwJavaNpe("Bubble requires non-null pending intent");
      throw null;
    }
    if (paramIconCompat == null)
    {
      Intrinsics.throwJavaNpe("Bubbles require non-null icon");
      throw null;
    }
    intent = paramPendingIntent;
    icon = paramIconCompat;
  }
  
  public final BubbleInfo build()
  {
    PendingIntent localIntent = intent;
    String str = shortcutId;
    if ((str != null) || (localIntent != null))
    {
      IconCompat localIconCompat = icon;
      // Without a shortcut id the icon is mandatory; with a shortcut id the icon may stay null.
      if ((str == null) && (localIconCompat == null))
      {
        Intrinsics.throwJavaNpe("Must supply an icon or shortcut for the bubble");
        return null;
      }
      PendingIntent localPendingIntent = deleteIntent;
      int k = desiredHeight;
      int m = desiredHeightResId;
      int j = flags;
      BubbleInfo localBubbleInfo = new BubbleInfo();
      localBubbleInfo.intent = localIntent;
      localBubbleInfo.icon = localIconCompat;
      localBubbleInfo.desiredHeight = k;
      localBubbleInfo.desiredHeightResId = m;
      localBubbleInfo.deleteIntent = localPendingIntent;
      localBubbleInfo.shortcutId = str;
      localBubbleInfo.flags = j;
      return localBubbleInfo;
    }
    Intrinsics.throwJavaNpe("Must supply pending intent or shortcut to bubble");
    return null;
  }
  
  public final void setFlag(int paramInt, boolean paramBoolean)
  {
    int j = flags;
    if (paramBoolean) {
      flags = (paramInt | j);
    } else {
      // XOR with 0xFFFFFFFF inverts every bit, so this clears only the bits of paramInt; for
      // example, flags 3 with paramInt 1 gives 3 & ~1 = 2.
      flags = (j & (paramInt ^ 0xFFFFFFFF));
    }
  }
}
