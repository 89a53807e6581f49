/*
 * Text view that turns off AppCompat's emoji compatibility processing on every construction path,
 * because every constructor ends in the three-argument one.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NoEmojiSupportTextView extends AppCompatTextView {
   public NoEmojiSupportTextView(@NonNull Context context) {
      this(context, null, 0, 6, null);
   }

   public NoEmojiSupportTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
      this(context, attrs, 0, 4, null);
   }

   public NoEmojiSupportTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.setEmojiCompatEnabled(false);
   }

   public NoEmojiSupportTextView(Context context, AttributeSet attrs, int defStyleAttr, int flags,
       DefaultConstructorMarker marker) {
      // Unlike the other views here, the style default for bit 4 is the platform textViewStyle
      // attribute rather than 0. Bit 2 still drops attrs.
      this(context, (flags & 2) != 0 ? null : attrs,
          (flags & 4) != 0 ? android.R.attr.textViewStyle : defStyleAttr);
   }
}
