/*
 * Holds an artist albums section: a type name, an ArtistAlbums wrapper around an
 * AlbumPreviewConnection, and a link fragment. Both classes compare, hash and print every
 * constructor field, and nested values delegate to their own equals and hashCode.
 */
package app.graphql4

class ArtistAlbumsSection(
    val typename: String,
    val albums: ArtistAlbums,
    val linkFragment: ArtistAlbumsLinkFragment,
) {
    class ArtistAlbums(
        val typename: String,
        val albumPreviewConnection: AlbumPreviewConnection,
    ) {
        /**
         * The printed label is Albums, as in AlbumArtistAlbumsSection, so both wrappers look alike
         * in logs.
         */
        override fun toString(): String = "Albums(__typename=$typename, albumPreviewConnectionFragment=$albumPreviewConnection)"

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + albumPreviewConnection.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ArtistAlbums) return false

            if (typename != other.typename) return false
            if (albumPreviewConnection != other.albumPreviewConnection) return false

            return true
        }
    }


    override fun toString(): String = "ArtistAlbumsSectionFragment(__typename=$typename, albums=$albums, artistAlbumsLinkFragment=$linkFragment)"

    /**
     * Uses the same 31-based fold: typename, then albums, then linkFragment. Changing this order
     * changes every hash but not equality.
     */
    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + albums.hashCode()
        result = 31 * result + linkFragment.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ArtistAlbumsSection) return false

        if (typename != other.typename) return false
        if (albums != other.albums) return false
        if (linkFragment != other.linkFragment) return false

        return true
    }
}
