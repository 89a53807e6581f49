/*
 * Empty interface with no methods, so implementing it adds no behaviour.
 */
package com.zenrolio.foundation.android.userconsent;

public interface ConsentMarker {
}
