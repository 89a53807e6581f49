/*
 * Runs at app startup through androidx.startup: it creates a remote config fetcher over a new
 * ConfigSource, gives it a ten-second timeout and a listener, and starts it, with no initializer
 * dependencies.
 */
package com.zenrolio.foundation.android.userinteraction.rating.remote

import android.content.Context

import androidx.startup.Initializer

import configsource.ConfigSource

import remoteconfig.RemoteConfigFetcher

import kotlin.time.Duration.Companion.seconds

internal class RatingRemoteConfigInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        RemoteConfigFetcher(ConfigSource()).apply {
            this.timeout = 10.seconds
            listener = androidx.concurrent.futures.a_2(29)
        }.start()
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
