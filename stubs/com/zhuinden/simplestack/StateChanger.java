// Stand-in for simple-stack (com.zhuinden:simple-stack), which no registry here serves: what
// applies a navigation step to the screen.
package com.zhuinden.simplestack;

public interface StateChanger {
    void handleStateChange(StateChange stateChange, Callback completionCallback);

    interface Callback {
        void stateChangeComplete();
    }
}
