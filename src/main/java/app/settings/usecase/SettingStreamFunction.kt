package app.settings.usecase

import app.settings2.SettingsRepository
import io.reactivex.rxjava3.core.m_2
import music.settings_api.data.SettingsConstant

internal class SettingStreamFunction<T>(private val store: SettingsRepository) :
    SettingStreamSource<T> {
    /**
     * Starts with the current stored value for the constant, then the key's observed setting.
     */
    override fun map(params: SettingsConstant<T>): m_2<T & Any> =
        (store.observeSetting(params.key) as m_2<T & Any>).startWithItem(store.getSetting(params) as (T & Any))
}
