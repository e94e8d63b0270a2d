package app.graphql4

/**
 * An AlbumBannerTarget's fields, as AlbumAdapter reads them: its album (required), whose __typename and
 * AlbumPreviewFragment ContainerWrapperAdapter reads as an AlbumPreviewConnection.Item.
 */
class AlbumSectionFragment {
    data class Data(val album: Album)

    interface Album {
        val __typename: String
        val albumPreviewFragment: AlbumPreviewFragment
    }
}
