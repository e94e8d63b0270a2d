package deltas

/** The favourite albums' delta under the name the favourites repository uses. */
typealias FavouriteAlbumsDelta = syncmodel.AlbumDeltaFavorites
