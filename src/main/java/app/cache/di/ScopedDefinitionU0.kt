package app.cache.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.settings.usecase.SettingUpdateSink
import app.settings.usecase.SettingValueSource

internal object ScopedDefinitionU0 : Function2<Scope, ParametersHolder, CachePoolTrenchSelector> {
    override fun invoke(bridge: Scope, parameters: ParametersHolder): CachePoolTrenchSelector {
        // Takes SettingValueSource, then SettingUpdateSink, both unqualified.
        // DownloadManagerDefinition reads the same SettingValueSource type.
        val selector = CachePoolTrenchSelector(bridge.get<SettingValueSource>(SettingValueSource::class, null, null), bridge.get<SettingUpdateSink>(SettingUpdateSink::class, null, null))
        return selector
    }
}
