package keypad

import androidx.transition.AutoTransition

/** How the keys move when the keypad changes between basic and scientific. */
class KeypadTransition : AutoTransition() {
    init {
        duration = 200L
    }
}
