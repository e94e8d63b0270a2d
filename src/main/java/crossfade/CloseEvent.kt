package crossfade

import androidx.lifecycle.MutableLiveData

/**
 * A signal that the custom seconds sheet is done: trigger() tells the sheet, which observes it, to
 * close.
 */
class CloseEvent : MutableLiveData<Unit>() {
    fun trigger() {
        value = Unit
    }
}
