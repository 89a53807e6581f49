package unnamed

/**
 * Holds whether the prices panel's trial toggle is on; the controller writes it from each UI state.
 */
class TrialToggleHolder {
    var trialToggle = false
}
