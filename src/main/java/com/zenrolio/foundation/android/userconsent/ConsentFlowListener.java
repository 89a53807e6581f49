/*
 * Declares no methods; implementing it adds no behaviour of its own.
 */
package com.zenrolio.foundation.android.userconsent;

public interface ConsentFlowListener {
}
