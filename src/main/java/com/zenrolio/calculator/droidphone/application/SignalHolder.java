/*
 * SignalSource whose only state is one CalculatorReceiver, created with the holder and never
 * reassigned.
 */
package com.zenrolio.calculator.droidphone.application;

import app.events.CalculatorReceiver;

import signals.SignalSource;

public final class SignalHolder implements SignalSource {

    public final CalculatorReceiver events = new CalculatorReceiver();
}
