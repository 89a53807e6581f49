package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;
import androidx.webkit.WebViewCompat;

import com.zenrolio.calculator.designshared.ui.ToolInputCard;
import com.zenrolio.calculator.resources.decimal.segmentation.SegmentationSurveyActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.base.Preconditions;
import com.inmobi.media.Jj;
import com.inmobi.media.W2;
import com.inmobi.media.v9;

import java.net.HttpURLConnection;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.RejectedExecutionException;

public final class TaskRunnable implements Runnable {
    public final int index;
    public final Object target;

    public TaskRunnable(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    /* Runs one of several small tasks on the target object, chosen by index. */
    @Override
    public final void run() {
        Object target = this.target;
        // The index fixes the target's expected type; a mismatched target fails at its cast.
        switch (this.index) {
            case 0: {
                TrafficLogTask task = (TrafficLogTask) target;

                try {
                    CronetLogger logger = task.logger;
                    logger.listener.onTraffic(logger.info, task.buildInfo());
                } catch (RuntimeException e) {
                    // Listener failures are logged and never reach the caller.
                    Log.i("p22", "Error while trying to log CronetTrafficInfo: ", e);
                }

                return;
            }
            case 1: {
                SerialExecutor serial = (SerialExecutor) target;
                Runnable runnable;
                synchronized (serial.tasks) {
                    // Another drain is already running and will take the queued tasks, so this one
                    // exits.
                    if (serial.active) {
                        return;
                    }

                    runnable = (Runnable) serial.tasks.pollFirst();
                    // active stays true while a task is held, so only one drain loop runs at a
                    // time.
                    serial.active = runnable != null;
                }

                while (runnable != null) {
                    try {
                        runnable.run();
                    } catch (Throwable e) {
                        // Reschedule draining so queued tasks still run after a failure.
                        synchronized (serial.tasks) {
                            serial.active = false;

                            try {
                                serial.executor.execute(serial.scheduleRunnable);
                            } catch (RejectedExecutionException ignored) {
                            }
                        }
                        // The failure still propagates after draining has been handed to a new
                        // run.
                        throw e;
                    }

                    // The next task is taken under the lock, and active is cleared once the queue
                    // is empty.
                    synchronized (serial.tasks) {
                        runnable = (Runnable) serial.tasks.pollFirst();
                        serial.active = runnable != null;
                    }
                }
                return;
            }
            case 2:
                Jj.a((Jj) target);
                return;
            case 3: {
                AudioStateMonitor monitor = (AudioStateMonitor) target;

                try {
                    monitor.musicActive = ((AudioManager) monitor.context.getSystemService("audio")).isMusicActive();
                } catch (Exception e) {
                    // On failure the error is reported and musicActive keeps its previous value.
                    monitor.reporter.report(e);
                }
                return;
            }
            case 4: {
                View view = (AnimatedView) target;
                view.requestLayout();
                return;
            }
            case 5: {
                CompleteListener listener = (CompleteListener) target;
                if (listener != null) {
                    listener.onComplete();
                }

                return;
            }
            case 6: {
                SegmentationSurveyActivity activity = (SegmentationSurveyActivity) target;
                activity.finish();
                return;
            }
            case 7: {
                SurfaceState state = (SurfaceState) target;
                Surface surface = state.surface;
                if (surface != null) {
                    // Listeners drop the output surface before it is released below.
                    for (FrameListener listener : (CopyOnWriteArrayList<FrameListener>) state.listeners) {
                        FrameConfig config = listener.config;
                        config.setOutputSurface(null);
                    }
                }

                SurfaceTexture texture = state.surfaceTexture;
                if (texture != null) {
                    texture.release();
                }

                if (surface != null) {
                    surface.release();
                }

                // Clearing both fields makes a repeated run do nothing.
                state.surfaceTexture = null;
                state.surface = null;
                return;
            }
            case 8:
                TextInputLayout.a((TextInputLayout) target);
                return;
            case 9: {
                ToolInputCard card = (ToolInputCard) target;
                View inputView = card.binding.inputView;
                // Focus is requested only for an explicit TRUE override on a shown view. A focused
                // view that is hidden loses focus instead.
                if (Analytics.isEqual(card.focusedOverride, Boolean.TRUE) && inputView.isShown()) {
                    inputView.requestFocus();
                } else if (inputView.isFocused() && !inputView.isShown()) {
                    inputView.clearFocus();
                }

                // The override applies once and is cleared after use.
                card.focusedOverride = null;
                return;
            }
            case 10: {
                EditText text = (EditText) target;
                // Places the cursor at the end of the current text.
                text.setSelection(text.getText().length());
                return;
            }
            case 11:
                ((ViewPager2) target).c();
                return;
            case 12:
                W2.a((W2) target);
                return;
            case 13:
                ((WebViewCompat.WebViewStartUpCallback) target).onSuccess(new StartUpResult(10));
                return;
            case 14:
                com.inmobi.media.e5.a((com.inmobi.media.e5) target);
                return;
            case 15: {
                dramerex.ju2 ju = (dramerex.ju2) target;
                dramerex.rw3 rw = (dramerex.rw3) ju.a.get();
                long delay = ju.e;
                // A positive delay schedules task 21, which calls rw.a() later; otherwise rw.a()
                // runs now.
                if (delay > 0L) {
                    rw.e.a(new TaskRunnable(rw, 21), delay);
                } else {
                    rw.a();
                }

                return;
            }
            case 16:
                com.inmobi.media.p2.a((com.inmobi.media.p2) target);
                return;
            case 17: {
                dramerex.p32 p = (dramerex.p32) target;

                synchronized (p) {
                    // Nothing is added once p.d is set.
                    if (!p.d.get()) {
                        View parent = p.b;
                        if (parent != null) {
                            Context context = parent.getContext();
                            if (context != null) {
                                View spacer = p.e;
                                if (spacer == null) {
                                    spacer = new View(context);
                                    // Full width (-1 is MATCH_PARENT) and zero height.
                                    spacer.setLayoutParams(new FrameLayout.LayoutParams(-1, 0));
                                    p.e = spacer;
                                }

                                // The spacer is added only when it is not already a child of p.b,
                                // so it is never added twice.
                                if (!Analytics.isEqual(p.b, spacer.getParent())) {
                                    ViewGroup group = p.b;
                                    if (group != null) {
                                        group.addView(p.e);
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 18:
                ((HttpURLConnection) target).disconnect();
                return;
            case 19: {
                dramerex.qy3 qy = (dramerex.qy3) target;
                dramerex.py3 py = new dramerex.py3(qy);
                // Any failure, including a missing service, is swallowed, and no watcher is
                // started.
                try {
                    ((AppOpsManager) Preconditions.checkNotNull(qy.b.getSystemService("appops")))
                            .startWatchingActive(dramerex.qy3.h, qy.c, py);
                } catch (Throwable ignored) {
                }
                return;
            }
            case 20: {
                dramerex.ra2 ra = (dramerex.ra2) target;
                dramerex.qa2 qa = new dramerex.qa2(ra);
                // Any failure, including a missing service, is swallowed, and no callback is
                // registered.
                try {
                    ((ConnectivityManager) Preconditions.checkNotNull(ra.a.getSystemService("connectivity")))
                            .registerDefaultNetworkCallback(qa);
                } catch (Throwable ignored) {
                }
                return;
            }
            case 21:
                ((dramerex.rw3) target).a();
                return;
            // Every index outside 0 to 21 lands here.
            default:
                v9.a((com.inmobi.media.r6) target);
                return;
        }
    }
}
