package app.graphql3

/** The model that ArtistAdapter7 reads and writes. */
data class ArtistAppearsOnAlbumsCatalog(val artist: ArtistAppearsOnAlbumsArtist?)
