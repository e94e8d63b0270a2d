package app.settings.soundquality

import app.compose.SettingsComponent

/** What the sound quality page shows: its options. */
data class SoundQualityItem(val listItems: SettingsComponent.OptionGroup)
