package app.settings.usecase

import app.settings2.SettingsRepository
import io.reactivex.rxjava3.core.m_2
import music.settings_api.data.SettingsConstant

internal class SettingStreamFunction<T>(private val store: SettingsRepository) :
    SettingStreamSource<T> {
    /**
     * Passes the current stored value for the constant to t on the key's observed setting.
     */
    override fun map(params: SettingsConstant<T>): m_2<T> =
        store.observeSetting(params.key).t(store.getSetting(params))
}
