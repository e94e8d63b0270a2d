/*
 * Koin definition that builds a RemoteClientController on the main dispatch scope from three
 * repositories and a progress listener, all taken from the scope.
 */
package app.di10

import app.dispatch3.DispatchScope
import app.dispatch3.ScopedExecutor
import app.remote.RemoteClientController
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import playback.bridge.ProgressListener
import app.repository.PlaybackRepository as AccountRepository
import app.repository.SessionStateBuilder as ProfileRepository
import app.repository.SessionRepository as SettingsRepository

internal object CacheSingletonDefinition : Function2<Scope, ParametersHolder, RemoteClientController> {
    override fun invoke(p1: Scope, p2: ParametersHolder): RemoteClientController {
        val scopedExecutor = ScopedExecutor.Factory.create(DispatchScope.MainScope)
        // The local type names are import aliases: SettingsRepository is SessionRepository,
        // AccountRepository is PlaybackRepository and ProfileRepository is SessionStateBuilder.
        val settingsRepository = p1.get<SettingsRepository>()
        val accountRepository = p1.get<AccountRepository>()
        val profileRepository = p1.get<ProfileRepository>()
        val progressListener = p1.get<ProgressListener>()
        // progressListener is passed before profileRepository, which differs from the fetch order.
        return RemoteClientController(scopedExecutor, settingsRepository, accountRepository, progressListener, profileRepository)
    }
}
