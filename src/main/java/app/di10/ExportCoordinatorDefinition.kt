/*
 * Builds the internal RepeatModeDispatcher from three parts: an OptionalMediaSourceContract, a
 * SettingUpdateSink for the repeat-mode setting, and a handler executor. The executor is created
 * by ScopedExecutor.create on DispatchScope.MainScope rather than looked up in the scope.
 */
package app.di10

import app.dispatch3.DispatchScope
import app.dispatch3.HandlerScopedExecutor
import app.dispatch3.ScopedExecutor
import app.playback.queue.OptionalMediaSourceContract
import player.remote.RepeatModeDispatcher
import playqueue.Scope2
import app.settings.usecase.SettingUpdateSink
import music.settings_api.data.SettingsConstant
import um0.ParametersHolder

internal object ExportCoordinatorDefinition : Function2<Scope2, ParametersHolder, RepeatModeDispatcher> {
    override fun invoke(factory: Scope2, it: ParametersHolder): RepeatModeDispatcher {
        val optionalMediaSourceContract = factory.get<OptionalMediaSourceContract>()
        // The explicit type argument tells get which sink to return, because the local declares no
        // type to infer it from.
        val settingUpdateSink = factory.get<SettingUpdateSink<SettingsConstant.Repeat.Mode>>()
        val handlerScopedExecutor: HandlerScopedExecutor = ScopedExecutor.create(DispatchScope.MainScope)
        return RepeatModeDispatcher(optionalMediaSourceContract, settingUpdateSink, handlerScopedExecutor)
    }
}
