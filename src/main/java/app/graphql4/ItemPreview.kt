package app.graphql4

/** The model that ItemPreviewAdapter reads and writes. */
data class ItemPreview(val typename: String, val playlistPreviewConnectionFragment: app.graphql4.PlaylistPreviewConnectionFragment)
