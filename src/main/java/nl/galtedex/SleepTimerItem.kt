/*
 * Models the rows of a sleep timer list as a sealed hierarchy: a header with the paused state, an
 * edit row with a click action, and option rows for sleep timer modes. Each row carries a Long
 * typeId. Option rows derive it from the mode's hash code, and the header and edit ids come from
 * the companion object.
 */
package nl.galtedex

import app.timer.Millis
import app.timer.SleepTimerMode

/**
 * Sleep timer entries; [typeId] is a numeric id for each entry.
 */
public sealed class SleepTimerItem(public val typeId: Long) {

    public data class SleepTimerHeader(
        val isSleepTimerPaused: Boolean,
        val isInStopDanceMode: Boolean
    ) : SleepTimerItem(TYPE_SLEEP_TIMER_HEADER) {

        val isTimerPausedOnly: Boolean = isSleepTimerPaused && !isInStopDanceMode

    }

    public data class EditSleepTimer(
        val onClick: () -> Unit
    ) : SleepTimerItem(TYPE_EDIT_SLEEPTIMER)

    /**
     * The id is the mode's hashCode widened to Long, so two rows for the same mode share an id.
     */
    public data class SleepTimerOption(
        val thisOption: SleepTimerMode,
        val onClick: (SleepTimerMode) -> Unit,
        val timeRemaining: Millis = Millis(0L),
        val title: String,
        val selectedOption: SleepTimerMode,
        val subtextString: String
    ) : SleepTimerItem(thisOption.hashCode().toLong()) {

        val isCustomOrStopDance: Boolean = thisOption == SleepTimerMode.CUSTOM_SLEEPTIMER ||
            thisOption == SleepTimerMode.STOPDANCE

        val isSelected: Boolean = thisOption == selectedOption

        /**
         * && binds tighter than ||, so this reads as custom, or stop-dance, or the selected mode
         * unless it is OFF. Example: with OFF selected, the OFF row is not highlighted, while the
         * CUSTOM_SLEEPTIMER and STOPDANCE rows stay highlighted whatever is selected.
         */
        val isHighlighted: Boolean = thisOption == SleepTimerMode.CUSTOM_SLEEPTIMER ||
            thisOption != SleepTimerMode.OFF && thisOption == selectedOption ||
            thisOption == SleepTimerMode.STOPDANCE
    }

    private companion object {
        private const val TYPE_SLEEP_TIMER_HEADER: Long = -670404869
        private const val TYPE_EDIT_SLEEPTIMER: Long = 180234360
    }
}
