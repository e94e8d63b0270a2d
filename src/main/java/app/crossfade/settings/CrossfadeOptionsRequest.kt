/*
 * Carries the callbacks for choosing an overlap option and for starting an edit.
 */
package app.crossfade.settings

import music.settings_api.data.SettingsConstant

data class CrossfadeOptionsRequest(
    val onClickOption: (SettingsConstant.CrossfadeSecondsOverlap) -> Unit,
    val startEditAction: () -> Unit
)
