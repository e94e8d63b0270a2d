/*
 * Applies a set request by passing its settingsConstant and value straight to the repository's
 * setSetting.
 */
package app.settings.usecase

import app.settings2.SettingsRepository
import settings.request.SetSettingsRequest

internal class SettingUpdater<T>(private val store: SettingsRepository) : SettingUpdateSink<T> {
    override fun accept(param: SetSettingsRequest<T>) =
        store.setSetting(param.settingsConstant, param.value)
}
