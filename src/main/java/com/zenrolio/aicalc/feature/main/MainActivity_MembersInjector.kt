package com.zenrolio.aicalc.feature.main

import ads.AdsManager
import ads.InterstitialDelegate
import calculator.CalculatorMode
import inapp.InAppController

/**
 * Fills the @Inject fields of [MainActivity] once its context is available, before onCreate.
 * None of the bindings is scoped, so each injection builds its own instances.
 */
internal object MainActivity_MembersInjector {
    fun injectMembers(instance: MainActivity) {
        instance.inAppController = InAppController()
        instance.calculatorMode = CalculatorMode(instance.applicationContext)
        instance.adsManager = AdsManager()
        instance.interstitialDelegate = InterstitialDelegate()
    }
}
