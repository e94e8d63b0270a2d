package remoteconfig

/** The remotely configured settings, as the sound quality initializer reads them by key. */
typealias SoundQualityStore = settingsstore.SettingsRepository
