/*
 * Models the rows of the crossfade settings list, each with a Long key for identifying rows.
 */
package app.crossfade.settings

import music.settings_api.data.SettingsConstant

sealed class CrossfadeItem(val key: Long) {
    object CrossfadeDividerOption : CrossfadeItem(1377818697)
    data class EditCrossfade(val onClick: () -> Unit) : CrossfadeItem(-661759054)
    /**
     * The key comes from the overlap's hash code, so two options with equal overlaps share a key.
     */
    data class CrossfadeOption(
        val thisOptionSeconds: SettingsConstant.CrossfadeSecondsOverlap,
        val onClick: (SettingsConstant.CrossfadeSecondsOverlap) -> Unit,
        val title: kotlin.String,
        val subtextString: kotlin.String?,
        val selectedOption: kotlin.Int,
        val isCustomOption: Boolean
    ) : CrossfadeItem(thisOptionSeconds.hashCode().toLong()) {
        val isCustomCopy1: Boolean = isCustomOption
        /**
         * The row is selected when its seconds match the current setting, for example 5 and 5 give
         * true.
         */
        val isSelected: Boolean = thisOptionSeconds.seconds == selectedOption
        val isCustomCopy2: Boolean = isCustomOption
    }
}
