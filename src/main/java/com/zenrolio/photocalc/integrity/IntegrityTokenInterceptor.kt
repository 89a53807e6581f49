/*
 * Passes a Play Integrity token to b on each request builder. It uses a stored express token when
 * one exists and otherwise fetches a fresh token. A fresh token is requested with a nonce made of
 * a server-supplied random value followed by the SHA-256 hex of the request body, which ties the
 * token to that body. If a stored token gets a 401, the response is closed and the request is sent
 * once more with a newly fetched token. Two settings can mark requests to fail integrity at random
 * or add a circumvention password.
 */
package com.zenrolio.photocalc.integrity

import analytics.Event
import analytics.Param
import android.app.Application
import android.util.Log
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.IntegrityTokenRequest
import integrityapi.ExpressTokenResponseInterceptor
import integrityapi.RandomApi
import java.io.IOException
import java.security.MessageDigest
import kotlin.random.Random
import logging.UsageLoggerProvider
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import settings.ApplicationSettings

public class IntegrityTokenInterceptor constructor(
    private val applicationSettings: ApplicationSettings,
    private val expressTokenResponseInterceptor: ExpressTokenResponseInterceptor,
    private val randomApi: RandomApi,
    private val application: Application
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // The express token is read from the settings held by the other interceptor, not from this
        // class's own applicationSettings.
        val expressToken = expressTokenResponseInterceptor.applicationSettings
            .getStringSetting("IntegrityExpressToken", "")
        val hasExpressToken = expressToken.isNotEmpty()
        // ifEmpty calls fetchIntegrityToken only when no express token is stored.
        val token = expressToken.ifEmpty { fetchIntegrityToken(chain.request().bodyAsString()) }

        val success = chain.proceed(
            chain.request().newBuilder()
                .b("token", token)
                .applyFailureFlag()
                .applyCircumventionPassword()
                .build()
        )
        // Only a stored express token can be outdated; a freshly fetched one is not retried
        if (success.code == 401 && hasExpressToken) {
            Log.d("IntegrTokenInterceptor", "Integrity token is outdated, fetching new one")
            // The first response is closed before the retry so that its resources are released.
            success.close()
            val newToken = fetchIntegrityToken(chain.request().bodyAsString())
            return chain.proceed(
                chain.request().newBuilder()
                    .b("token", newToken)
                    .applyFailureFlag()
                    .applyCircumventionPassword()
                    .build()
            )
        }

        return success
    }

    private fun Request.Builder.applyFailureFlag(): Request.Builder {
        // Each call flips a coin, so with the setting on, about half of requests get the flag.
        if (applicationSettings.getBooleanSetting("fail_backend_integrity_randomly", false) &&
            Random.nextBoolean()
        ) {
            Log.d("IntegrTokenInterceptor", "Next request will fail integrity")
            b("FailIntegrity", "true")
        }

        return this
    }

    private fun Request.Builder.applyCircumventionPassword(): Request.Builder {
        val password = applicationSettings.getStringSetting("integrity_circumvention_password", "")!!
        if (password.isNotEmpty()) {
            b("CircumventionPassword", password)
        }

        return this
    }

    private fun Request.bodyAsString(): String {
        // A request without a body is hashed as the empty string.
        val requestBody = body ?: return ""
        val buffer = Buffer()
        requestBody.writeTo(buffer)
        return buffer.readString(Charsets.UTF_8)
    }

    private fun fetchIntegrityToken(body: String): String {
        Log.d("IntegrTokenInterceptor", "Will fetch new integrity token")

        // Runs outside the try, so a failed or empty random response throws TokenFetchException
        // directly, without the failure event being logged.
        val randomResponse = randomApi.getRandom().execute()
        randomResponse.errorBody()?.close()
        val randomBytes = randomResponse.takeIf { it.isSuccessful }?.body()?.random
            ?: throw TokenFetchException(IOException("Random value unavailable"))

        // Each byte becomes two lowercase hex digits, so the hash part is always 64 characters
        // long.
        val hash = MessageDigest.getInstance("SHA-256")
            .digest(body.toByteArray())
            .joinToString(separator = "") { "%02x".format(it) }

        // The random value comes first and the hash second; for example, random "ab" with hash
        // "9f…" gives "ab9f…".
        val nonce = "$randomBytes$hash"

        Log.d("PlayIntegrity", "nonce: $nonce")

        return try {
            if (applicationSettings.getBooleanSetting("fail_frontend_integrity_randomly", false) &&
                Random.nextBoolean()
            ) {
                Log.d("IntegrTokenInterceptor", "Failing integrity token fetch")
                throw(RuntimeException("Randomly failing integrity token fetch"))
            }
            val integrityManager = IntegrityManagerFactory.create(application)
            val integrityTokenResponse = Tasks.await(
                integrityManager.requestIntegrityToken(
                    IntegrityTokenRequest.builder().setNonce(nonce).build()
                )
            )

            UsageLoggerProvider.getInstance()
                .getUsageLogger()
                .logEvent(Event("PlayIntegrityTokenGenerate", Param(true, "success")))

            // This throws if token() returns null, and the catch below turns that into a
            // TokenFetchException like any other failure.
            integrityTokenResponse.token()!!
        } catch (throwable: Throwable) {
            Log.d("IntegrTokenInterceptor", "requestIntegrityToken exception ${throwable.message}")
            UsageLoggerProvider.getInstance()
                .getUsageLogger()
                .logEvent(Event("PlayIntegrityTokenGenerate", Param(false, "success")))

            // Because TokenFetchException extends IOException, the failure reaches the caller of
            // the OkHttp call as an I/O error.
            throw(TokenFetchException(throwable))
        }
    }

    public class TokenFetchException(throwable: Throwable) : IOException(throwable)

    public companion object
}
