/*
 * Tracks a crossfade overlap value picked from a snapping list of options 0 through 26 and
 * republishes the list whenever the value changes. The first unfocusPosition call records the
 * snapped position as a reference and resets the value to the stored default. Later focusPosition
 * calls move the value by the offset from that reference. Until that first unfocusPosition call,
 * focusPosition does nothing.
 */
package crossfade

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.crossfade.FocusController as IFocusOnSnappedItemController
import music.settings_api.data.SettingsConstant
import navigation.DialogNavigator as Router
import options.OptionItemModel
import crossfadecontrol.CrossfadeRelay
import crossfadecontrol.CrossfadeRepository
import app.settings.usecase.SettingUpdateSink
import app.settings.usecase.SettingValueSource

class CrossfadeCustomMinutesViewModel(
    private val mutableCustomOverlapSeconds: SettingValueSource<SettingsConstant.CrossfadeCustomOverlapSeconds>,
    @JvmField val saveCustomOverlap: SettingUpdateSink<SettingsConstant.CrossfadeCustomOverlapSeconds>,
    @JvmField val saveCrossfadeSeconds: SettingUpdateSink<SettingsConstant.CrossfadeSecondsOverlap>,
    private val crossfadeRepository: CrossfadeRepository,
    private val router: Router,
    @JvmField val trackEvent: CrossfadeRelay,
) : ViewModel(), IFocusOnSnappedItemController {


    private var selectedSeconds: Int? = null

    /**
     * Read once, when the view model is built.
     */
    private val defaultSeconds = mutableCustomOverlapSeconds.get(SettingsConstant.CrossfadeCustomOverlap).seconds
    @JvmField var currentSeconds = defaultSeconds

    /** Done or close: the sheet closes. */
    @JvmField val closeEvent = CloseEvent()

    @JvmField val overlapOptions = MutableLiveData<List<OptionItemModel>>()

    init {
        overlapOptions.value = buildOverlapOptions()
    }


    /**
     * Builds 27 options, one per second from 0 to 26, each paired with currentSeconds, so the list
     * must be rebuilt after every change of currentSeconds.
     */
    private fun buildOverlapOptions(): List<OptionItemModel> {
        return (0..26).map { seconds ->
            OptionItemModel(
                seconds,
                currentSeconds
            )
        }
    }

    override fun focusPosition(position: Int) {
        val selected = selectedSeconds ?: return
        // Shift the current value by the distance from the first snapped position
        val newSelected = defaultSeconds - selected + position

        // Values outside 0..26 are never stored. Example: default 5, first snap 3, focus 7
        // gives 9.
        if (newSelected !in 0..26){
            return
        }

        currentSeconds = newSelected
        overlapOptions.value = buildOverlapOptions()
    }

    override fun unfocusPosition(position: Int) {
        // Only the first call acts; later calls keep the reference recorded by the first.
        if (selectedSeconds == null) {
            selectedSeconds = position
            currentSeconds = defaultSeconds
            overlapOptions.value = buildOverlapOptions()
        }
    }

    companion object
}
