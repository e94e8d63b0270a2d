package app.favorites

/** The favourite tracks' store under the British spelling some of its users write. */
typealias FavouriteTracksRepository = FavoriteTracksRepository
