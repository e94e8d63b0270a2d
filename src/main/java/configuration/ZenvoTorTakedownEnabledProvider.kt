/*
 * Maps each FlagStream emission to the LIVE_RADIO_TAKEDOWN_DIALOG_ENABLED setting, parsed as a
 * boolean and read again on every emission.
 */
package configuration

import app.model2.SettingKey
import io.reactivex.rxjava3.core.Observable
import settings.SettingsStore

class ZenvoTorTakedownEnabledProvider(
        val settings: SettingsStore,
        val source: FlagStream
) : ZenvoTorTakedownEnabledFlag
{
    override fun build(): Observable<out Boolean>
    {
        // The emitted value only triggers the read. Text other than a case-insensitive "true",
        // null included, gives false.
        val eagerResult = { raw: Boolean ->
            java.lang.Boolean.parseBoolean(
                    settings.read(SettingKey.LIVE_RADIO_TAKEDOWN_DIALOG_ENABLED))
        }

        return source
                .build()
                .map(eagerResult)
    }
}
