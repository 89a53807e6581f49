/*
 * Parcelable pairing of a regular product with its discounted counterpart, each exposed through
 * its own getter.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model;

import android.os.Parcelable;

import com.zenrolio.foundation.applicationmanagement.market.Product;

public interface ProductWithDiscount extends Parcelable {
    Product getDiscountedProduct();

    Product getRegularProduct();
}
