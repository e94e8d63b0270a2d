/*
 * Assembles an EditPlaylistViewModel for one playlist supplied by the caller, pulling five
 * collaborators from the scope: a playback event consumer, a collection mapping, a
 * PlaylistUpdater, a dialog navigator and a string resolver.
 */
package app.di17

import app.calveza.PlaybackEventConsumer
import app.playlist.PlaylistCollectionMapping
import music.content_api.contentItem.ContentPreview
import music.content_ui.edit_playlist.EditPlaylistViewModel
import app.offlinedownload.PlaylistUpdater
import parameters.ParametersHolder
import playqueue.Scope2
import strings.StringResolver
import navigation.DialogNavigator

object PlaylistViewModelDefinition : (Scope2, ParametersHolder) -> EditPlaylistViewModel {

    override fun invoke(scope: Scope2, params: ParametersHolder): EditPlaylistViewModel {
        // The playlist being edited is the first value in params and is expected to be a
        // ContentPreview.Playlist.
        val (playlist: ContentPreview.Playlist) = params

        val playbackEventConsumer: PlaybackEventConsumer = scope.resolve(null, PlaybackEventConsumer::class, null)
        val playlistCollectionMapping: PlaylistCollectionMapping =
            scope.resolve(null, PlaylistCollectionMapping::class, null)
        val offlineDownloadHelper: PlaylistUpdater = scope.resolve(null, PlaylistUpdater::class, null)
        val dialogNavigator: DialogNavigator = scope.resolve(null, DialogNavigator::class, null)
        val stringResolver: StringResolver = scope.resolve(null, StringResolver::class, null)

        // Arguments are positional, so this order must follow the constructor's parameter order.
        return EditPlaylistViewModel(
            playlist,
            playbackEventConsumer,
            playlistCollectionMapping,
            offlineDownloadHelper,
            dialogNavigator,
            stringResolver,
        )
    }
}
