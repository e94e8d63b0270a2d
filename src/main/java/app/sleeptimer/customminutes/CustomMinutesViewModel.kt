/*
 * Drives the custom-minutes picker. It starts from the stored custom minutes and republishes the
 * whole minute list whenever the current value changes. On done, it writes the value back and
 * starts the custom sleep timer. onOptionSelected must run first to record an anchor position, or
 * position updates are dropped.
 */
package app.sleeptimer.customminutes

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.casting.CloseActionSource
import app.galnovik.MinuteSelection
import app.sleeptimer.state.QueueStateHolder
import app.ui.sleeptimer2.SleepTimerOptionListener
import app.settings.usecase.SettingUpdateSink
import app.settings.usecase.SettingValueSource
import app.rx.subscribeCompletable
import app.timer.SleepTimerMode
import nl.galtedex.SleepTimerTrackingAction
import settings.request.SetSettingsRequest
import music.settings_api.data.SettingsConstant
import sleeptimer.SleepTimerSelectionHandler

class CustomMinutesViewModel(
    private val settings: SettingValueSource<SettingsConstant.SleepTimerCustomMinutes.CustomMinutes>,
    private val settingsFlow: SettingUpdateSink<SettingsConstant.SleepTimerCustomMinutes.CustomMinutes>,
    private val closeActionSource: CloseActionSource,
    private val stateHolder: QueueStateHolder,
    private val selectionHandler: SleepTimerSelectionHandler,
): ViewModel(), SleepTimerOptionListener {

    private var selectedMinutes: Int? = null
    /**
     * Read once at construction; both the offset arithmetic in onPositionSelected and the reset in
     * onOptionSelected measure from this value, not from later edits.
     */
    private val initialMinutes: Int = settings.get(SettingsConstant.SleepTimerCustomMinutes).minutes
    private var currentMinutes: Int = initialMinutes
    val minutesList: MutableLiveData<List<MinuteSelection>> = MutableLiveData<List<MinuteSelection>>().apply {
        value = buildMinuteItems()
    }

    fun buildMinuteItems(): ArrayList<MinuteSelection> {
        val items = ArrayList<MinuteSelection>()
        // The range is inclusive, so the list always has 302 items, each carrying the same
        // currentMinutes.
        for (index in 0..301) {
            items.add(MinuteSelection(index, currentMinutes))
        }
        return items
    }

    override fun onPositionSelected(position: Int) {
        // With no anchor recorded yet, scroll positions are ignored.
        val selected = selectedMinutes ?: return
        // Minutes move by the distance from the first snapped position.
        val newSelectedIndex = (initialMinutes - selected + position)
        // Zero and any multiple of 301 keep the previous value. For example, with initial 20 and
        // anchor 25, position 5 gives 0 and nothing changes, while position 10 gives 5.
        if (newSelectedIndex % 301 == 0) {
            return
        }
        currentMinutes = newSelectedIndex
        minutesList.value = buildMinuteItems()
    }

    /**
     * Done: the picked minutes become the custom minutes, the sleep timer runs them (recorded as set with custom
     * minutes) and the sheet closes.
     */
    fun onDone() {
        settingsFlow.update(SetSettingsRequest(SettingsConstant.SleepTimerCustomMinutes, SettingsConstant.SleepTimerCustomMinutes.CustomMinutes(currentMinutes)))
        selectionHandler.map(SleepTimerTrackingAction(SleepTimerMode.CUSTOM_SLEEPTIMER, true)).subscribeCompletable()
        stateHolder.accept(SleepTimerMode.CUSTOM_SLEEPTIMER)
        closeActionSource.run()
    }

    override fun onOptionSelected(position: Int) {
        // Only the first call sets the anchor; later calls do nothing, so the anchor stays fixed
        // for this view model's lifetime.
        if (selectedMinutes != null) {
            return
        }
        selectedMinutes = position
        currentMinutes = initialMinutes
        minutesList.value = buildMinuteItems()
    }

}
