package app.shuffle.event

import app.events.PlayerSource
import music.settings_api.data.SettingsConstant

/** A shuffle mode that a player control set, and the control's place. */
data class ShuffleModeChange(val source: PlayerSource, val mode: SettingsConstant.Shuffle.Mode)
