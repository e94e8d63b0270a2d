package options

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** One row of a seconds list; it is selected when its seconds are the current choice. */
class OptionItemModel(@JvmField val seconds: Int, currentSeconds: Int) {
    @JvmField
    val isSelected: LiveData<Boolean> = MutableLiveData(seconds == currentSeconds)
}
