/*
 * Runs a one-slot state machine for banner ads. moveNextState replaces any pending StateAction,
 * and that action then runs either at once or after a delay through the execution context's
 * UI-thread scheduler. Each replacement bumps sequenceId, so a scheduled callback that has been
 * superseded sees a mismatch and does nothing. Pausing blocks execution, and resuming reschedules
 * a delayed action with whatever delay is left. disable and destroyAds block execution for good,
 * and every status change goes to both the diagnostics and the log.
 */
package com.zenrolio.foundation.advertising;

import app.events.ActionRunnable;

import com.zenrolio.foundation.advertising.mediation.IAdDiagnostics;
import com.zenrolio.foundation.advertising.mediation.IAdUnitMediator;

import app.time2.SystemTime;

import app.observable.Strings;

import logging.Logger2;

public abstract class BaseAdSequencer implements IAdSequencer {
    protected IAdUnitMediator adUnitMediator;
    private final IAdDiagnostics adDiagnostics;
    private int delayMilliseconds;
    /**
     * Despite its name, this holds the due time of the delayed action (elapsed time plus delay),
     * not the moment the delay began.
     */
    private long delayStartTimeMilliseconds;
    private final IAdExecutionContext executionContext;
    private final Logger2 log;
    /**
     * Used only to tag the warning logged when a pending action is discarded.
     */
    private int nextActionSequenceId;
    private StateAction nextStateAction;
    private ActionRunnable onResumeAction;
    private boolean paused;
    private boolean scheduledNextAction;
    /**
     * This generation counter is compared by scheduled callbacks against the value they captured.
     */
    private int sequenceId;
    private boolean stopped;

    public abstract class StateAction extends ActionRunnable {
        private final String name;

        public StateAction(String name) {
            this.name = name;
        }

        public String getName() {
            return this.name;
        }
    }

    public BaseAdSequencer(IAdExecutionContext executionContext, Logger2 log, IAdDiagnostics adDiagnostics, IAdUnitMediator adUnitMediator) {
        this.executionContext = executionContext;
        this.log = log;
        this.adDiagnostics = adDiagnostics;
        this.adUnitMediator = adUnitMediator;
    }

    private boolean canExecuteNextAction() {
        // Returns false when the sequencer is stopped, paused, or has nothing pending.
        return (this.stopped || this.paused || this.nextStateAction == null) ? false : true;
    }

    private void cancelNextAction() {
        // Bumping the counter makes any already scheduled callback a no-op when it fires.
        this.sequenceId++;
        if (this.nextStateAction != null) {
            this.log.warnFormat(this.nextActionSequenceId, "Ignored pending ad sequence state: %d - %s", this.nextStateAction.getName());
        }
        this.nextStateAction = null;
        this.scheduledNextAction = false;
    }

    private void completePendingChange() {
        StateAction stateAction = this.nextStateAction;
        // Pending state is cleared before the action is invoked, so the action can call
        // moveNextState and schedule its successor without that being wiped out afterward.
        this.nextStateAction = null;
        this.delayMilliseconds = 0;
        this.scheduledNextAction = false;
        if (stateAction != null) {
            String concat = Strings.concat(String.valueOf(this.sequenceId), " - ", stateAction.getName());
            this.log.info("Changing ad sequence state: " + concat);
            setStatus(concat);
            stateAction.Invoke();
        }
    }

    private void processPendingAction() {
        // The scheduledNextAction check stops a second timer from being queued for the same
        // pending action.
        if (canExecuteNextAction() && !this.scheduledNextAction) {
            final int capturedSequenceId = this.sequenceId;
            if (this.delayMilliseconds == 0) {
                completePendingChange();
                return;
            }
            this.nextActionSequenceId = capturedSequenceId;
            this.log.infoFormat(capturedSequenceId, "Pending ad sequence state: %d - %s (in %d ms)", this.nextStateAction.getName(), this.delayMilliseconds);
            // For example, at elapsed 10,000 ms with a 3,000 ms delay, the due time is 13,000.
            this.delayStartTimeMilliseconds = SystemTime.elapsedMillis() + this.delayMilliseconds;
            class CompletePendingChangeAction extends ActionRunnable {
                @Override // app.events.ActionRunnable
                public void Invoke() {
                    // This is checked again when the timer fires, because a pause or stop may have
                    // happened during the delay.
                    if (!BaseAdSequencer.this.canExecuteNextAction()) {
                        return;
                    }
                    // A different sequenceId means moveNextState has replaced this action since it
                    // was scheduled.
                    if (capturedSequenceId == BaseAdSequencer.this.sequenceId) {
                        BaseAdSequencer.this.completePendingChange();
                    }
                }
            }
            this.executionContext.scheduleOnUiThread(new CompletePendingChangeAction(), this.delayMilliseconds);
            this.scheduledNextAction = true;
        }
    }

    @Override // com.zenrolio.foundation.advertising.IAdSequencer
    public void destroyAds() {
        this.stopped = true;
        this.adUnitMediator.destroyAds();
    }

    /**
     * Unlike destroyAds, this leaves the mediator and any ads it shows untouched and only stops
     * further state changes.
     */
    public void disable() {
        setStatus("Stopped ads (permanently)");
        this.stopped = true;
    }

    public int getRemainingActionDelayMillis() {
        long now = SystemTime.elapsedMillis();
        long delayStartTime = this.delayStartTimeMilliseconds;
        // Once the due time has passed this returns 0; with a due time of 13,000 and now at
        // 11,500, it returns 1,500.
        if (delayStartTime < now) {
            return 0;
        }
        return (int) (delayStartTime - now);
    }

    public boolean isActive() {
        return canExecuteNextAction();
    }

    public void moveNextState(StateAction nextStateAction, int delayMilliseconds) {
        cancelNextAction();
        // A resume-time reschedule is dropped because the new explicit state supersedes it.
        this.onResumeAction = null;
        this.nextStateAction = nextStateAction;
        this.delayMilliseconds = delayMilliseconds;
        processPendingAction();
    }

    @Override // com.zenrolio.foundation.advertising.IAdSequencer
    public void pauseAds() {
        if (this.paused) {
            this.log.warn("pauseAds, already paused");
            return;
        }
        this.paused = true;
        setStatus("Pausing ads");
        // A resume action is saved only when a delayed timer is outstanding. That timer still
        // fires while paused but does nothing, and scheduledNextAction stays true until the
        // reschedule clears it.
        if (this.scheduledNextAction) {
            class OnResumeAction extends ActionRunnable {
                @Override // app.events.ActionRunnable
                public void Invoke() {
                    StateAction stateAction = BaseAdSequencer.this.nextStateAction;
                    // The remaining time is measured at resume, so time spent paused counts
                    // against it. For a due time of 13,000, paused at 11,500 and resumed at
                    // 12,000, the action is rescheduled in 1,000 ms; if resumed after 13,000, it
                    // runs at once.
                    int remainingActionDelayMillis = BaseAdSequencer.this.getRemainingActionDelayMillis();
                    BaseAdSequencer.this.moveNextState(stateAction, Math.max(remainingActionDelayMillis, 0));
                }
            }
            this.onResumeAction = new OnResumeAction();
        }
        this.adUnitMediator.pauseAds();
    }

    @Override // com.zenrolio.foundation.advertising.IAdSequencer
    public void resumeAds() {
        if (!this.paused) {
            this.log.warn("resumeAds already resumed");
            return;
        }
        this.paused = false;
        ActionRunnable actionRunnable = this.onResumeAction;
        this.onResumeAction = null;
        setStatus("Resuming ads");
        if (actionRunnable != null) {
            actionRunnable.Invoke();
        } else {
            // With no saved reschedule, an action set while paused (pending but never scheduled)
            // is started here.
            processPendingAction();
        }
        // The mediator resumes only after the sequencer's own pending state has been restored.
        this.adUnitMediator.resumeAds();
    }

    public void setStatus(String status) {
        // Every status is reported under the BANNER ad type.
        this.adDiagnostics.setAdSequencerStatus(IAdDiagnostics.AdType.BANNER, status);
        this.log.info(status);
    }
}
