/*
 * Starts car playback for a selected preview. execute resolves mixed-content previews through the
 * mixed content use case and hands the result to PlayPreviewStep; it sends all other previews to
 * playPreview. playPreview chooses among downloaded playback, the last-added favourites list for
 * top-level my-music or favourites tracks, and playable track or preview requests.
 */
package androidauto

import app.library.favourites.FavouriteTracksSortingUseCase
import io.reactivex.rxjava3.core.Completable
import app.mixedcontent.MixedContentPreviewUseCase
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import music.settings_api.data.SettingsConstant
import zenvalix.ZenvaLixSettings
import download.playback.PlayablePreviewUseCase
import download.playback.PreviewPlaybackUseCase
import download.playback.model.PlaybackRequest
import download.playback.model.PreviewPlaybackRequest
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

/**
 * Provides play related capabilities to Android Auto.
 */
class PlayPreviewUseCase (
    val playablePreviewUseCase: PlayablePreviewUseCase,
    val mixedContentUseCase: MixedContentPreviewUseCase,
    val favouriteTracksSource: FavouriteTracksSortingUseCase,
    val playbackController: ZenvaLixSettings,
    val breadcrumbProvider: BreadcrumbProvider,
    val androidAutoPlaybackUseCase: PreviewPlaybackUseCase
): PlayablePagesContract {

    override fun execute(input: PlayAndroidAutoContentPreviewRequest): Completable {
        val preview = input.contentPreview
        val shouldPlayMixedContent = preview is ContentPreview.MixedContent

        return if (shouldPlayMixedContent) {
            // The mixed content use case emits an optional preview. PlayPreviewStep logs and
            // completes when that preview is empty.
            mixedContentUseCase.map(preview)
                .flatMapCompletable(
                    PlayPreviewStep(
                        useCase = this,
                        index = input.index,
                        playShuffled = input.playShuffled,
                        request = input
                    )
                )
        } else {
            playPreview(
                previewRequest = preview,
                index = input.index,
                shuffle = input.playShuffled,
                downloads = input.isDownloaded,
            )
        }
    }

    /**
     * Both execute and PlayPreviewStep call this, so a mixed-content preview that resolves to a
     * non-track also ends up here after the lookup.
     */
    fun playPreview(
        previewRequest: ContentPreview,
        index: Int,
        shuffle: Boolean,
        downloads: Boolean,
    ): Completable {
        // The downloaded flag is checked first, so a downloaded track never reaches the favourites
        // route below.
        if (downloads) {
            val playableRequest = PreviewPlaybackRequest(
                preview = previewRequest,
                position = index,
                shuffle = shuffle,
                breadCrumb = breadcrumbProvider.get(),
            )
            return androidAutoPlaybackUseCase.map(playableRequest)
        }

        // Example: a track whose contentLink has a null parentLink and rootParentType FAVORITES
        // matches. The same track with any parent link, or with another root type, falls through
        // to the plain track request.
        val isTopLevelTrack = previewRequest is ContentPreview.Track &&
            previewRequest.contentLink.parentLink == null &&
            (previewRequest.contentLink.rootParentType == RootParentType.MY_MUSIC || previewRequest.contentLink.rootParentType == RootParentType.FAVORITES)

        return if (isTopLevelTrack) {
            // The whole favourites list is fetched in last-added order. FavouriteTracksAction then
            // runs as the completable's action, using that list, this use case, the shuffle flag
            // and the index.
            val result = favouriteTracksSource.map(SettingsConstant.FavoriteTrackSorting.LAST_ADDED)
            result.flatMapCompletable { favouriteTracks ->
                CompletableFromAction(FavouriteTracksAction(favouriteTracks, this, shuffle, index))
            }
        } else {
            // Only the track request carries the position; the preview request passes just the
            // breadcrumb and the shuffle flag.
            return if (previewRequest is ContentPreview.Track) {
                playablePreviewUseCase.map(
                    PlaybackRequest.Track(
                        preview = previewRequest,
                        breadCrumb = breadcrumbProvider.get(),
                        position = index,
                        shuffle = shuffle,
                    )
                )
            } else {
                playablePreviewUseCase.map(
                    PlaybackRequest.Preview(
                        preview = previewRequest,
                        breadCrumb = breadcrumbProvider.get(),
                        shuffle = shuffle,
                    )
                )
            }
        }
    }
}
