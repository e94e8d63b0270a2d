/*
 * Holds an album-artist albums section as plain values: a type name, an Artist whose albums wrap
 * an AlbumPreviewConnection, and a link fragment. Each class hand-writes toString, hashCode and
 * equals over all of its constructor fields. As a result, equal objects hash equal, and nested
 * values compare through their own equals.
 */
package app.graphql4

class AlbumArtistAlbumsSection(
    val typename: String,
    val artist: Artist,
    val linkFragment: AlbumArtistAlbumsLinkFragment,
) {
    class Artist(
        val albums: AlbumArtistAlbums
    ) {

        override fun toString(): String = "Artist(albums=$albums)"

        /**
         * With one field, the hash is just the albums hash, so an Artist and its AlbumArtistAlbums
         * always hash to the same number.
         */
        override fun hashCode(): Int = albums.hashCode()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Artist) return false

            if (albums != other.albums) return false

            return true
        }
    }

    class AlbumArtistAlbums(
        val typename: String,
        val albumPreviewConnection: AlbumPreviewConnection,
    ) {

        /**
         * Prints under the labels Albums and albumPreviewConnectionFragment, not the class and
         * property names.
         */
        override fun toString(): String = "Albums(__typename=$typename, albumPreviewConnectionFragment=$albumPreviewConnection)"

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + albumPreviewConnection.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AlbumArtistAlbums) return false

            if (typename != other.typename) return false
            if (albumPreviewConnection != other.albumPreviewConnection) return false

            return true
        }
    }


    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("AlbumArtistAlbumsSectionFragment(")
        builder.append("__typename=")
        builder.append(typename)
        builder.append(", ")
        builder.append("artist=")
        builder.append(artist)
        builder.append(", ")
        builder.append("albumArtistAlbumsLinkFragment=")
        builder.append(linkFragment)
        builder.append(')')
        return builder.toString()
    }

    /**
     * Folds the field hashes as 31*(31*t + a) + l in Int arithmetic, which wraps on overflow. For
     * example, hashes 1, 2 and 3 give 31*33 + 3 = 1026. Keep this field set in step with equals.
     */
    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + artist.hashCode()
        result = 31 * result + linkFragment.hashCode()
        return result
    }

    /**
     * Kotlin classes are final unless marked open, so the is-check admits only this class. The
     * fields are then compared in the same order that hashCode folds them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlbumArtistAlbumsSection) return false

        if (typename != other.typename) return false
        if (artist != other.artist) return false
        if (linkFragment != other.linkFragment) return false

        return true
    }
}
