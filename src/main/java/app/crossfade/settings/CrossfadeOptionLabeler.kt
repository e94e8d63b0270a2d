/*
 * Describes a type that produces a display label for a crossfade overlap.
 */
package app.crossfade.settings

import music.settings_api.data.SettingsConstant

internal interface CrossfadeOptionLabeler {
    fun getLabel(overlap: SettingsConstant.CrossfadeSecondsOverlap): kotlin.String
}
