/*
 * After each edit, passes two strings to the feedback screen's onMessageReadyListener: the binding
 * input field's current text and the edited text.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackScreen;

public final class FeedbackTextWatcher implements TextWatcher {
   public final FeedbackScreen screen;

   public FeedbackTextWatcher(FeedbackScreen screen) {
      this.screen = screen;
   }

   @Override
   public final void afterTextChanged(Editable editable) {
      FeedbackScreen screen = this.screen;
      MessageListener listener = screen.onMessageReadyListener;
      Editable missingText = null;
      // The listener must be set before any text changes; otherwise Analytics.throwUninitialized
      // is called with the property name.
      if (listener == null) {
         Analytics.throwUninitialized("onMessageReadyListener");
         throw null;
      }

      EditText input = screen.getBinding().inputField;
      // If the binding has no input field, String.valueOf of the null Editable yields the text
      // "null".
      listener.invoke(String.valueOf(input != null ? input.getText() : missingText), String.valueOf(editable));
   }

   @Override
   public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence text, int start, int before, int count) {
   }
}
