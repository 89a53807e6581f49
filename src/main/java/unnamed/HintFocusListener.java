/*
 * Shows the card input's hint only while unfocused: gaining focus clears it, losing focus restores
 * the hint given at construction.
 */
package unnamed;

import android.view.View;

import com.zenrolio.calculator.designshared.ui.ToolInputCard;

public final class HintFocusListener implements View.OnFocusChangeListener {
   public final ToolInputCard card;
   public final CharSequence hint;

   public HintFocusListener(ToolInputCard card, CharSequence hint) {
      this.card = card;
      this.hint = hint;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      CharSequence hint;
      if (hasFocus) {
         hint = null;
      } else {
         hint = this.hint;
      }

      this.card.binding.input.setHint(hint);
   }
}
