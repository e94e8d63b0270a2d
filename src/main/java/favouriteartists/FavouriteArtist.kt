package favouriteartists

/** The favourites' artist under the name the sorting and the car screens use. */
typealias FavouriteArtist = app.domain.ArtistPreview
