package app.graphql3

import app.graphql3.ArtistAppearsOnAlbumsPaginationQuery.ArtistAppearsOnAlbumsArtist

/** The model that ArtistAdapter7 reads and writes. */
data class ArtistAppearsOnAlbumsCatalog(val artist: ArtistAppearsOnAlbumsArtist?)
