/*
 * Debug helper that fetches a Firebase identifier (the messaging token, the installation ID or an
 * installation auth token), copies it to the clipboard and shows a toast about the outcome. One
 * class plays two roles, chosen by mode. initialize starts the matching Firebase task and attaches
 * a new listener whose mode names the kind of result. That listener's onComplete then handles the
 * result. Logging of the value is gated by AppSettings.isLogEnabled.
 */
package com.zenrolio.foundation.android

import app.analytics.EventTag
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.installations.InstallationTokenResult
import com.google.firebase.messaging.FirebaseMessaging
import app.debug.DebugInitializer
import services.AppServices
import settings.AppSettings
import toast.GcmTokenCopiedToast
import toast.GcmTokenFailedToast
import toast.InstallationIdCopiedToast
import toast.InstallationIdFailedToast
import toast.InstallationTokenCopiedToast
import toast.InstallationTokenFailedToast

public class TokenCopyListener(
    val app: ApplicationDelegateBase,
    val mode: Int
) : EventTag, DebugInitializer, OnCompleteListener<Any> {
    override fun initialize(context: Context) {
        // Request modes map to result modes: 2 fetches the messaging token handled as 6, 3 fetches
        // the installation ID handled as 7, and any other value, including 5 to 7, fetches an
        // installation auth token with forced refresh, handled as 5.
        when (mode) {
            2 -> {
                (FirebaseMessaging.getInstance().token as Task<Any>).addOnCompleteListener(
                    TokenCopyListener(
                        app,
                        mode = 6
                    )
                )
            }

            3 -> {
                (FirebaseInstallations.getInstance().id as Task<Any>).addOnCompleteListener(
                    TokenCopyListener(
                        app,
                        mode = 7
                    )
                )
            }

            else -> {
                (FirebaseInstallations.getInstance().getToken(true) as Task<Any>).addOnCompleteListener(
                    TokenCopyListener(
                        app,
                        mode = 5
                    )
                )
            }
        }
    }

    /**
     * Mode 5 expects an InstallationTokenResult, mode 6 and every other mode expect a plain string
     * result cast to CharSequence.
     */
    override fun onComplete(task: Task<Any>) {
        when (mode) {
            5 -> {
                // A non-null result is required as well as success, because the result is cast to
                // InstallationTokenResult and its token read twice.
                if (task.isSuccessful && task.result != null) {
                    val androidApp = ApplicationDelegateBase.getInstance()
                    // Handler.post only queues the toast on the main looper, so it is shown after
                    // this method returns when this already runs on the main thread.
                    Handler(Looper.getMainLooper()).post(
                        InstallationTokenCopiedToast(androidApp, "Firebase installation token copied to clipboard", 0)
                    )
                    val clipboard =
                        app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(
                        ClipData.newPlainText(
                            "Installation ID",
                            (task.result as InstallationTokenResult).token
                        )
                    )
                    // Requires the current services object to be an AppSettings; the cast throws
                    // otherwise.
                    val settings: AppSettings = AppServices.current() as AppSettings
                    if (settings.isLogEnabled) {
                        println("Firebase installation token: ${(task.result as InstallationTokenResult).token}")
                    }
                } else {
                    val androidApp = ApplicationDelegateBase.getInstance()
                    Handler(Looper.getMainLooper()).post(
                        InstallationTokenFailedToast(androidApp, "Failed to get Firebase installation token", 0)
                    )
                }
                return
            }

            6 -> {
                // Only success is checked here; the result is taken to be the token string.
                if (!task.isSuccessful) {
                    val androidApp = ApplicationDelegateBase.getInstance()
                    Handler(Looper.getMainLooper()).post(
                        GcmTokenFailedToast(androidApp, "Failed to get GCM token", 0)
                    )
                } else {
                    val androidApp = ApplicationDelegateBase.getInstance()
                    Handler(Looper.getMainLooper()).post(
                        GcmTokenCopiedToast(androidApp, "GCM token copied to clipboard!", 0)
                    )
                    val clipboard =
                        app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(
                        ClipData.newPlainText(
                            "GCM token",
                            task.result as CharSequence?
                        )
                    )

                    val settings: AppSettings = AppServices.current() as AppSettings
                    if (settings.isLogEnabled) {
                        println("Firebase GCM token: ${task.result}")
                    }
                }
                return
            }

            else -> {
                // Reached for mode 7 and for any mode other than 5 or 6; a successful result is
                // treated as the installation ID string.
                if (!task.isSuccessful) {
                    val androidApp = ApplicationDelegateBase.getInstance()
                    Handler(Looper.getMainLooper()).post(
                        InstallationIdFailedToast(androidApp, "Failed to receive Firebase Installation ID", 0)
                    )
                } else {
                    val androidApp = ApplicationDelegateBase.getInstance()
                    Handler(Looper.getMainLooper()).post(
                        InstallationIdCopiedToast(androidApp, "Firebase Installation ID copied to clipboard!", 0)
                    )
                    val clipboard =
                        app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(
                        ClipData.newPlainText(
                            "Installation ID",
                            task.result as CharSequence?
                        )
                    )
                    val settings: AppSettings = AppServices.current() as AppSettings
                    if (settings.isLogEnabled) {
                        println("Firebase installation id: ${task.result}")
                    }
                }
                return
            }
        }
    }
}
