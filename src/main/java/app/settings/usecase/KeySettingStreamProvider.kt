/*
 * Returns the repository's observed stream for a settings key, unchecked-cast to a non-null T. No
 * current stored value is emitted first.
 */
package app.settings.usecase

import app.settings2.SettingsRepository
import music.settings_api.data.SettingsConstant
import io.reactivex.rxjava3.core.Observable

internal class KeySettingStreamProvider<T>(private val store: SettingsRepository) :
    KeySettingStreamSource<T> {
    override fun map(params: SettingsConstant.Key): Observable<T & Any> = store.observeSetting(params) as Observable<T & Any>
}
