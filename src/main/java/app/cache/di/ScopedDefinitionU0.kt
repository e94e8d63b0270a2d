/*
 * Builds a CachePoolTrenchSelector from the setting value source and the update sink, both typed
 * for CachePoolTrench.
 */
package app.cache.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.settings.usecase.SettingUpdateSink
import app.settings.usecase.SettingValueSource
import music.settings_api.data.SettingsConstant.CachePoolMegabytes.CachePoolTrench

internal object ScopedDefinitionU0 : Function2<Scope, ParametersHolder, CachePoolTrenchSelector> {
    override fun invoke(bridge: Scope, parameters: ParametersHolder): CachePoolTrenchSelector {
        // Koin keys both lookups by the raw class with no qualifier, so the CachePoolTrench type
        // argument is not part of which binding is picked.
        val selector = CachePoolTrenchSelector(bridge.get<SettingValueSource<CachePoolTrench>>(SettingValueSource::class, null, null), bridge.get<SettingUpdateSink<CachePoolTrench>>(SettingUpdateSink::class, null, null))
        return selector
    }
}
