/*
 * Turns Firebase Installations results into clipboard text and toasts. A click always requests the
 * installation ID and listens with kind 3, so the ID branch handles it, while GcmTokenCopier
 * routes installation-token requests here with kind 2. Each branch posts a failure or success
 * toast to the main looper and copies the value under the clip label "Installation ID". It prints
 * the value only when the analytics service reports debug enabled.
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
import com.google.firebase.installations.InstallationTokenResult
import fh.InstallationIdCopiedToast
import fh.InstallationIdFailedToast
import fh.InstallationTokenCopiedToast
import fh.InstallationTokenFailedToast
import ge.AppVisibility
import jd.LoggerFactory
import qg.Analytics

// kind 2 handles an installation token result, any other kind an installation ID result
internal class InstallationIdCopier constructor(
    private val activity: BaseActivity,
    private val kind: Int
) : LoggerFactory, DebugMenu.ClickListener, OnCompleteListener<Any> {

    override fun create() = activity.pages

    @Suppress("UNCHECKED_CAST")
    override fun onClick(context: Context) {
        (FirebaseInstallations.getInstance().id as Task<Any>).addOnCompleteListener(InstallationIdCopier(activity, 3))
    }

    override fun onComplete(task: Task<Any>) {
        // Kind selects how task.result is read: kind 2 expects an InstallationTokenResult and
        // copies its token field, while every other kind expects the ID as a plain string.
        when (kind) {
            2 -> {
                // Unlike the ID branch, this branch also treats a successful task with a null
                // result as a failure, which keeps the later non-null assertions from throwing.
                if (task.isSuccessful && (task.result != null)) {
                    Handler(Looper.getMainLooper())
                        .post(InstallationTokenCopiedToast(BaseActivity.getInstance(), "Firebase installation token copied to clipboard", 0))
                    (activity.getSystemService("clipboard") as ClipboardManager)
                        .setPrimaryClip(ClipData.newPlainText("Installation ID", (task.result!! as InstallationTokenResult).token))

                    if ((Analytics.getService() as AppVisibility).isDebugEnabled()) {
                        println("Firebase installation token: ${(task.result!! as InstallationTokenResult).token}")
                    }
                } else {
                    Handler(Looper.getMainLooper())
                        .post(InstallationTokenFailedToast(BaseActivity.getInstance(), "Failed to get Firebase installation token", 0))
                }
            }
            else -> {
                // A successful task's result is cast straight to CharSequence and String, so a
                // non-string result would throw rather than show the failure toast.
                if (!task.isSuccessful) {
                    Handler(Looper.getMainLooper())
                        .post(InstallationIdFailedToast(BaseActivity.getInstance(), "Failed to receive Firebase Installation ID", 0))
                } else {
                    Handler(Looper.getMainLooper())
                        .post(InstallationIdCopiedToast(BaseActivity.getInstance(), "Firebase Installation ID copied to clipboard!", 0))
                    (activity.getSystemService("clipboard") as ClipboardManager)
                        .setPrimaryClip(ClipData.newPlainText("Installation ID", (task.result as CharSequence)))
                    if ((Analytics.getService() as AppVisibility).isDebugEnabled()) {
                        println("Firebase installation id: ${(task.result as String)}")
                    }
                }
            }
        }
    }
}
