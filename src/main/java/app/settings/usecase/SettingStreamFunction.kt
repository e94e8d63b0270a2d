package app.settings.usecase

import app.settings2.SettingsRepository
import music.settings_api.data.SettingsConstant
import io.reactivex.rxjava3.core.Observable

internal class SettingStreamFunction<T>(private val store: SettingsRepository) :
    SettingStreamSource<T> {
    /**
     * Starts with the current stored value for the constant, then the key's observed setting.
     */
    override fun map(params: SettingsConstant<T>): Observable<T & Any> =
        (store.observeSetting(params.key) as Observable<T & Any>).startWithItem(store.getSetting(params) as (T & Any))
}
