package app.graphql4

/** The model that PageAdapter reads and writes. */
data class PageWrapper(val page: PageOfAlbums?)
