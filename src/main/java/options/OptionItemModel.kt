package options

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** One row of a seconds list; it is selected when its seconds are the current choice. */
class OptionItemModel(@JvmField val seconds: Int, currentSeconds: Int) {
    /** The seconds are unique in a list, so they are the row's stable id. */
    val id: Long get() = seconds.toLong()

    @JvmField
    val isSelected: LiveData<Boolean> = MutableLiveData(seconds == currentSeconds)
}
