/*
 * Declares show/hide control, a countdown start, and a purchase-click event accessor.
 */
package com.zenrolio.foundation.advertising.mediation;

import bo.b_2;

public interface IAdRemovalBehavior {
   void hide();

   void show();

   void startCountDownTimer();

   b_2 getPurchaseClickedEvent();
}
