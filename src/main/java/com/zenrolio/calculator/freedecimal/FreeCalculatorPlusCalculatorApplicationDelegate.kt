/*
 * Sets up the calculator application: after the base onCreate runs, it passes nine
 * LanviTecAppOpenApp entries to AppOpenLanviTecAd.excludeApps. It also supplies a default
 * CalculatorAppConfiguration and registers CalculatorServiceImpl as the implementation of
 * CalculatorService in the dependency container.
 */
package com.zenrolio.calculator.freedecimal

import calculatorapp.CalculatorApplicationDelegate

import appconfig.CalculatorAppConfiguration

import com.zenrolio.foundation.advertising.inhouse.appopen.AppOpenLanviTecAd
import com.zenrolio.foundation.advertising.inhouse.appopen.LanviTecAppOpenApp

import dependencies.DependencyContainer

import serviceimpl.CalculatorServiceImpl

import services.CalculatorService

class FreeCalculatorPlusCalculatorApplicationDelegate : CalculatorApplicationDelegate() {
    override fun onCreate() {
        super.onCreate()

        // The list is applied on every process start, because onCreate runs once per application
        // instance.
        AppOpenLanviTecAd.excludeApps(
            LanviTecAppOpenApp.MIRROR,
            LanviTecAppOpenApp.FLASHLIGHT,
            LanviTecAppOpenApp.SOUND_RECORDER,
            LanviTecAppOpenApp.TIMER,
            LanviTecAppOpenApp.CALCU,
            LanviTecAppOpenApp.DIARY,
            LanviTecAppOpenApp.AUDIO_EDITOR,
            LanviTecAppOpenApp.AFFIRMATIONS,
            LanviTecAppOpenApp.CALC_PLUS,
        )
    }

    override fun createAppConfiguration(): CalculatorAppConfiguration = CalculatorAppConfiguration()

    override fun configureDependencies(container: DependencyContainer) {
        container.register(CalculatorService::class.java)
            .implementedBy(CalculatorServiceImpl::class.java)
    }
}
