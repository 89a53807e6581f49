/*
 * Debug-menu action that fetches a Firebase token and copies it to the clipboard. A click with
 * kind 1 asks Firebase Messaging for the GCM token and registers a fresh GcmTokenCopier as the
 * completion listener. Any other kind requests a force-refreshed installation token and hands the
 * result to InstallationIdCopier with kind 2. onComplete then posts a failure toast, or posts a
 * success toast, copies the token and prints it when debug output is enabled.
 */
package com.zenrolio.foundation.android

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import debugsettings.DebugMenu
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import fh.GcmTokenCopiedToast
import fh.GcmTokenFailedToast
import ge.AppVisibility
import jd.LoggerFactory
import qg.Analytics

// kind 1 requests the GCM token, any other kind the Firebase installation token
internal class GcmTokenCopier constructor(
    private val activity: BaseActivity,
    private val kind: Int
) : LoggerFactory, DebugMenu.ClickListener, OnCompleteListener<Any> {

    override fun create() = activity.pages

    @Suppress("UNCHECKED_CAST")
    override fun onClick(context: Context) {
        when (kind) {
            1 -> {
                (FirebaseMessaging.getInstance().token as Task<Any>).addOnCompleteListener(GcmTokenCopier(activity, 3))
            }
            else -> {
                (FirebaseInstallations.getInstance().getToken(true) as Task<Any>).addOnCompleteListener(InstallationIdCopier(activity, 2))
            }
        }
    }

    /**
     * Runs the same way for every kind, since kind is not read here. The result is expected to be
     * the token string, because it is cast that way for both the clipboard and the log.
     */
    override fun onComplete(task: Task<Any>) {
        if (!task.isSuccessful) {
            Handler(Looper.getMainLooper()).post(GcmTokenFailedToast(BaseActivity.getInstance(), "Failed to get GCM token", 0))
        } else {
            Handler(Looper.getMainLooper()).post(GcmTokenCopiedToast(BaseActivity.getInstance(), "GCM token copied to clipboard!", 0))
            (activity.getSystemService("clipboard") as ClipboardManager)
                .setPrimaryClip(ClipData.newPlainText("GCM token", task.result as CharSequence))

            if ((Analytics.getService() as AppVisibility).isDebugEnabled()) {
                println("Firebase GCM token: ${(task.result as String)}")
            }
        }
    }
}
