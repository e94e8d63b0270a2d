/*
 * Builds a CreatePlaylistViewModel from a caller-supplied CreatePlaylistActionSubject, plus a
 * NavigationAction and a PlaybackEventConsumer resolved from the scope.
 */
package app.di17

import app.calveza.PlaybackEventConsumer
import app.createplaylist.CreatePlaylistActionSubject
import app.createplaylist.CreatePlaylistViewModel
import parameters.ParametersHolder
import playlist.navigation.NavigationAction
import playlist.navigation.PlaylistOpener
import playqueue.Scope2

object ViewModelDefinition : (Scope2, ParametersHolder) -> CreatePlaylistViewModel {

    override fun invoke(scope: Scope2, params: ParametersHolder): CreatePlaylistViewModel {
        val (actionSubject: CreatePlaylistActionSubject) = params
        // The opener is built here around the subject from params rather than resolved from the
        // scope, so it wraps the caller's subject, which need not be the one the scope would
        // resolve.
        val playlistOpener = PlaylistOpener(actionSubject)
        val navigationAction: NavigationAction = scope.resolve(null, NavigationAction::class, null)
        val playbackEventConsumer: PlaybackEventConsumer = scope.resolve(null, PlaybackEventConsumer::class, null)

        return CreatePlaylistViewModel(
            playbackEventConsumer,
            playlistOpener,
            navigationAction,
        )
    }
}
