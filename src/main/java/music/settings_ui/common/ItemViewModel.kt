package music.settings_ui.common

import androidx.annotation.StringRes

/** The rows that the settings pages show. */
sealed class ItemViewModel {
    /** One choice of a group of which one is [highlighted]. */
    data class RadioSwitch(
        @StringRes val titleTextRes: Int,
        @StringRes val captionTextRes: Int?,
        val highlighted: Boolean,
        val onClick: () -> Unit,
    ) : ItemViewModel()

    data class RadioSwitchGroup(val items: List<RadioSwitch>) : ItemViewModel()

    enum class Style { Primary, Secondary }

    /** A button that goes to [goTo], with a caption above it. */
    data class GoToAction(
        @StringRes val captionId: Int,
        @StringRes val titleId: Int,
        val style: Style,
        val goTo: () -> Unit,
    ) : ItemViewModel()

    /** An instruction and the actions that follow it. */
    data class GoToActions(@StringRes val instructionId: Int, val actions: List<GoToAction>) : ItemViewModel()
}
