/*
 * Turns each emission of a FlagStream into the current HIDE_STATIONS_TAB setting, parsed as a
 * boolean and read again from the store each time.
 */
package configuration

import app.model2.SettingKey
import io.reactivex.rxjava3.core.Observable
import settings.SettingsStore

class HideStationsTabFlagProvider(
        val settings: SettingsStore,
        val source: FlagStream
) : HideStationsTabFlag
{
    override fun build(): Observable<out Boolean>
    {
        // The emitted value is ignored and only triggers a read. parseBoolean gives true only for
        // a case-insensitive "true", so null or any other text gives false.
        val eagerResult = { raw: Boolean ->
            java.lang.Boolean.parseBoolean(
                    settings.read(
                            SettingKey.HIDE_STATIONS_TAB))
        }

        return source
                .build()
                .map(eagerResult)
    }
}
