/*
 * Once a history-close route completes, removes it from the owning fragment's callbacks and
 * finishes the host activity if still running.
 */
package com.zenrolio.calculator.resources.decimal.free.segmentation;

import route.HistoryCloseRoute;

public final class FinishActivityCallback extends SegmentationFragment.LifecycleCallback {
    public final SegmentationFragment owner;

    public FinishActivityCallback(SegmentationFragment owner) {
        // Qualified super call binds this instance to the owner, since LifecycleCallback is an
        // inner class of SegmentationFragment.
        owner.super();
        this.owner = owner;
    }

    @Override
    public final void onCompleted(HistoryCloseRoute route) {
        this.owner.callbacks.remove(route);
        SegmentationFragment segmentationFragment = this.owner;
        // Skips finish when the activity is already finishing or destroyed.
        if (!segmentationFragment.requireActivity().isDestroyed() && !segmentationFragment.requireActivity().isFinishing()) {
            segmentationFragment.requireActivity().finish();
        }
    }
}
