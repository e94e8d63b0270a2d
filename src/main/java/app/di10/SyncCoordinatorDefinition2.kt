/*
 * Builds the internal RepeatModeUpdater from an OptionalMediaSourceContract, a SettingStreamSource
 * for the repeat-mode setting, and an executor on DispatchScope.MainScope.
 * ExportCoordinatorDefinition's RepeatModeDispatcher uses that same dispatch scope. The executor
 * comes from ScopedExecutor.create, not from the scope.
 */
package app.di10

import app.dispatch3.DispatchScope
import app.dispatch3.HandlerScopedExecutor
import app.dispatch3.ScopedExecutor
import app.playback.queue.OptionalMediaSourceContract
import player.remote.RepeatModeUpdater
import playqueue.Scope2
import app.settings.usecase.SettingStreamSource
import music.settings_api.data.SettingsConstant
import um0.ParametersHolder

internal object SyncCoordinatorDefinition2 : Function2<Scope2, ParametersHolder, RepeatModeUpdater> {
    override fun invoke(factory: Scope2, it: ParametersHolder): RepeatModeUpdater {
        val optionalMediaSourceContract = factory.get<OptionalMediaSourceContract>()
        // The explicit type argument tells get which stream source to return, because the local
        // declares no type.
        val settingStreamSource = factory.get<SettingStreamSource<SettingsConstant.Repeat.Mode>>()
        val produceScopedExecutor: HandlerScopedExecutor = ScopedExecutor.create(DispatchScope.MainScope)
        return RepeatModeUpdater(optionalMediaSourceContract, settingStreamSource, produceScopedExecutor)
    }
}
