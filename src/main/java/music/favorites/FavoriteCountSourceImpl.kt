package music.favorites

import app.favorites.FavoriteTracksRepository
import favourites2.FavouriteAlbumRepository
import favourites2.FavouriteArtistRepository
import io.reactivex.rxjava3.core.Single

/** Counts the favourite albums, artists and tracks together, each from its own store. */
class FavoriteCountSourceImpl(
    private val albums: FavouriteAlbumRepository,
    private val artists: FavouriteArtistRepository,
    private val tracks: FavoriteTracksRepository,
) : FavoriteCountSource {
    override fun build(): Single<FavoriteCount> =
        Single.zip(albums.getAlbumCount(), artists.getArtistCount(), tracks.countTracks(), ::FavoriteCount)
}
