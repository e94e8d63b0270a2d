/*
 * Picks the cache pool trench for a size value, taking the current trench from settings, and
 * writes the chosen trench back before returning it.
 */
package app.cache.di

import music.settings_api.data.SettingsConstant.CachePoolMegabytes
import music.settings_api.data.SettingsConstant.CachePoolMegabytes.CACHEPOOL_TRENCHES
import music.settings_api.data.SettingsConstant.CachePoolMegabytes.CachePoolTrench
import settings.request.SetSettingsRequest
import app.settings.usecase.SettingUpdateSink
import app.settings.usecase.SettingValueSource

class CachePoolTrenchSelector(
    private val settingsGetter: SettingValueSource<CachePoolTrench>,
    private val settingsSetter: SettingUpdateSink<CachePoolTrench>
) : CachePoolTrenchMapper {

    override fun apply(value: Long): CachePoolTrench {
        val currentTrench = settingsGetter.getSetting(CachePoolMegabytes).trench

        // Example: the current trigger is 8 and its upgradeTrench trigger is 16. A value of 20
        // takes the upgrade branch, and first returns the earliest trench in CACHEPOOL_TRENCHES
        // order with a trigger of at most 20. A value of 5 takes the else branch.
        val newTrench = when {
            currentTrench.upgradeTrench != null &&
                value >= (currentTrench.upgradeTrench?.triggerGigabytes ?: Long.MAX_VALUE) ->
                CACHEPOOL_TRENCHES.values().first {
                    // first throws NoSuchElementException if no trench has a trigger at or below
                    // value.
                    value >= it.triggerGigabytes
                }

            else ->
                CACHEPOOL_TRENCHES.values().findLast {
                    // The last trench in CACHEPOOL_TRENCHES order with a trigger between value and
                    // the current trigger is chosen. If none fits, the current trench stays.
                    value <= it.triggerGigabytes && it.triggerGigabytes < currentTrench.triggerGigabytes
                }
                    ?: currentTrench
        }

        return CachePoolMegabytes.CachePoolTrench(
            newTrench
        ).also {
            // The setting is written on every call, even when the trench is unchanged.
            settingsSetter.update(SetSettingsRequest(CachePoolMegabytes, it))
        }
    }

}
