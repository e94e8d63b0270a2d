package app.settings.usecase

import app.core.function.Consumer
import settings.request.SetSettingsRequest

/**
 * Consumes a request carrying a setting constant and the value to store.
 */
interface SettingUpdateSink<T> : Consumer<SetSettingsRequest<T>>
