package app.settings.usecase

import app.core.function.MaybeMapper
import music.settings_api.data.SettingsConstant
import io.reactivex.rxjava3.core.Observable

/**
 * Contract for mapping a typed setting constant to a result of T.
 */
interface SettingStreamSource<T> : MaybeMapper<SettingsConstant<T>, T> {
    /** The stream of any setting: one bound source serves every constant's type. */
    @Suppress("UNCHECKED_CAST")
    fun <S> observe(setting: SettingsConstant<S>): Observable<S & Any> = (this as SettingStreamSource<S>).map(setting)
}
