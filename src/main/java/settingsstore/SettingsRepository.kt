package settingsstore

import app.store.ModelStore
import settings.SettingsStore

/** The remotely configured settings and version numbers, in one repository. */
interface SettingsRepository : SettingsStore, ModelStore
