/*
 * Routes a preview to playback of only its downloaded tracks, choosing a chain by preview type.
 * For albums and playlists, the downloaded-id set from albumRepository.build() goes to a mapper.
 * That mapper looks up the stored collection (trackRepository for albums, playlistRepository for
 * playlists), filters it and queues it through queueFactory. My Music tracks come from
 * chartRepository instead.
 */
package download.playback

import offline.downloads.AlbumOfflineLookupSource
import offline.downloads.OfflineFavoriteTracksSource
import offline.downloads.PlaylistOfflineLookup
import offline.downloads.TrackIdsSource
import app.logging.reportNonFatal
import download.playback.model.PreviewPlaybackRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.observable.k_2
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import zenvalix.ZenvaLixSettings as ArtistRadioSettings

class DownloadPlaybackHandler(
        val trackRepository: AlbumOfflineLookupSource,
        val playlistRepository: PlaylistOfflineLookup,
        val chartRepository: OfflineFavoriteTracksSource,
        val albumRepository: TrackIdsSource,
        val queueFactory: ArtistRadioSettings,
) : PreviewPlaybackUseCase {

    /**
     * Plays the downloaded tracks that belong to the preview
     */
    override fun map(request: PreviewPlaybackRequest): Completable = when (val preview = request.preview) {
        is ContentPreview.Track -> when {
            // A track with a parent plays that parent's downloaded tracks. This check comes before
            // the My Music one, so a track that has both a parent and a MY_MUSIC root takes this
            // branch.
            preview.contentLink.parentLink != null -> preview.contentLink.parentLink
                    .run {
                        // Parent types other than playlist or album complete silently, without the
                        // report that the outer else makes.
                        when (this) {
                            is ContentLink.Playlist -> k_2(albumRepository.build()).flatMapCompletable(PlaylistDownloadsPlaybackMapper(this@DownloadPlaybackHandler, this, request))
                            is ContentLink.Album -> k_2(albumRepository.build()).flatMapCompletable(AlbumDownloadsPlaybackMapper(this@DownloadPlaybackHandler, this, request))
                            else -> Completable.complete()
                        }
                    }
            // Reached only when parentLink is null. Only MY_MUSIC roots play from here; any other
            // root completes without queueing.
            preview.contentLink.rootParentType == RootParentType.MY_MUSIC ->
                k_2(chartRepository.build()).flatMapCompletable(MyTracksPlaybackMapper(this, request))
            else -> Completable.complete()
        }
        is ContentPreview.Playlist -> k_2(albumRepository.build()).flatMapCompletable(PlaylistDownloadsPlaybackMapper(this, preview.contentLink, request))
        is ContentPreview.Album -> k_2(albumRepository.build()).flatMapCompletable(AlbumDownloadsPlaybackMapper(this, preview.contentLink, request))
        else -> {
            // The exception is reported, not thrown, so subscribers still see a normal completion.
            Exception("${preview::class.java} is not supported for download playback")
                    .reportNonFatal()
            Completable.complete()
        }
    }
}
