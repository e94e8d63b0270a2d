package app.settings.usecase

import app.settings2.SettingsRepository
import io.reactivex.rxjava3.core.m_2
import music.settings_api.data.SettingsConstant

internal class KeySettingStreamProvider<T>(private val store: SettingsRepository) :
    KeySettingStreamSource<T> {
    /**
     * Unlike SettingStreamFunction, no current stored value is passed along here.
     */
    override fun map(params: SettingsConstant.Key): m_2<T & Any> = store.observeSetting(params) as m_2<T & Any>
}
