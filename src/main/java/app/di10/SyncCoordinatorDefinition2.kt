package app.di10

import app.dispatch3.DispatchScope
import app.dispatch3.HandlerScopedExecutor
import app.dispatch3.ScopedExecutor
import app.playback.queue.OptionalMediaSourceContract
import player.remote.RepeatModeUpdater
import playqueue.Scope2
import app.settings.usecase.SettingValueSource
import um0.ParametersHolder

object SyncCoordinatorDefinition2 : Function2<Scope2, ParametersHolder, RepeatModeUpdater> {
    /**
     * Builds a RepeatModeUpdater from two scoped dependencies plus an executor made here.
     */
    override fun invoke(factory: Scope2, it: ParametersHolder): RepeatModeUpdater {
        val optionalMediaSourceContract = factory.get<OptionalMediaSourceContract>()
        val settingValueSource = factory.get<SettingValueSource>()
        // The executor targets DispatchScope.MainScope and is created directly, not taken from the
        // scope.
        val produceScopedExecutor: HandlerScopedExecutor = ScopedExecutor.create(DispatchScope.MainScope)
        return RepeatModeUpdater(optionalMediaSourceContract, settingValueSource, produceScopedExecutor)
    }
}
