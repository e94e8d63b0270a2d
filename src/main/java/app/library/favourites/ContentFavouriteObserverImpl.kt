/*
 * Reports, as a stream of Booleans, whether a track, album, artist or playlist is a favourite. It
 * picks the source by the link's kind and passes only the link's id to that source.
 */
package app.library.favourites

import app.favorites.FavouriteTracksRepository
import favourites2.FavouriteAlbumRepository
import favourites2.FavouriteArtistRepository
import music.playlist.lookup.StringBooleanUseCase
import io.reactivex.rxjava3.core.Observable
import music.content_api.contentItem.ContentLink

class ContentFavouriteObserverImpl(
    private val trackRepository: FavouriteTracksRepository,
    private val albumRepository: FavouriteAlbumRepository,
    private val artistRepository: FavouriteArtistRepository,
    private val playlistRepository: StringBooleanUseCase
) : ContentFavouriteObserver {

    override fun map(params: ContentLink): Observable<Boolean> {
        // Other link kinds don't throw here. They get an Observable that fails with
        // UnsupportedOperationException once subscribed, so callers must handle that error inside
        // the stream.
        return when (params) {
            is ContentLink.Album -> albumRepository.isAlbumFavourite(params.id)
            is ContentLink.Track -> trackRepository.containsTrack(params.id)
            is ContentLink.Artist -> artistRepository.isArtistFavourite(params.id)
            is ContentLink.Playlist -> playlistRepository.execute(params.id)
            else -> Observable.error(UnsupportedOperationException("Observing is favorites on ${params.javaClass} is not supported"))
        }
    }
}
