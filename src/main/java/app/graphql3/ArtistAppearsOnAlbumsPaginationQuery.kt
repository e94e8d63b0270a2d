/*
 * Describes the paged query for albums an artist is featured on: it carries the operation's id,
 * name and full document text, hands variable writing to PagingInputAdapter, and supplies an
 * ObjectAdapter built from CatalogWrapperAdapter4 for the reply. The reply is modeled as nested
 * data classes along the selection path catalog → artist → albums, where albums keeps the
 * __typename next to the parsed AlbumPreviewConnection fragment. after and imageSize are
 * b0_2-wrapped, while first, id and orderBy are plain values, matching the variables the document
 * declares as non-null.
 */
package app.graphql3

import app.graphql.adapter.CatalogWrapperAdapter4
import app.graphql.adapter.PagingInputAdapter
import app.graphql4.AlbumPreviewConnection
import java.io.IOException
import music.input.models.AlbumsSorting
import app.graphql2.b0_2
import app.graphql2.d0_2
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonWriter

data class ArtistAppearsOnAlbumsPaginationQuery(
    val after: b0_2<String>,
    val first: Int,
    val id: String,
    val orderBy: AlbumsSorting,
    val imageSize: b0_2<Int>,
) : d0_2<ArtistAppearsOnAlbumsPaginationQuery.ArtistAppearsOnAlbumsData> {
    override fun c(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun d(): String = OPERATION_DOCUMENT

    @Throws(IOException::class)
    override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // PagingInputAdapter receives this whole instance, so adding or renaming a constructor
        // property means that adapter has to change to stay in step with the document's variables.
        PagingInputAdapter.writePagingInput(writer, customScalarAdapters, this)
    }

    override fun b(): ObjectAdapter<ArtistAppearsOnAlbumsData> = Adapters.c(CatalogWrapperAdapter4)

    data class ArtistAppearsOnAlbumsData(val catalog: ArtistAppearsOnAlbumsCatalog) : d0_2.a_2 {
        override fun toString(): String = "Data(catalog=$catalog)"
    }

    /**
     * artist is nullable, so a reply whose catalog carries a null artist still parses, and callers
     * must check for it before reaching albums.
     */
    data class ArtistAppearsOnAlbumsCatalog(val artist: ArtistAppearsOnAlbumsArtist?) {
        override fun toString(): String = "Catalog(artist=$artist)"
    }

    data class ArtistAppearsOnAlbumsArtist(val albums: ArtistAlbums) {
        override fun toString(): String = "Artist(albums=$albums)"
    }

    data class ArtistAlbums(val typename: String, val albumPreviewConnectionFragment: AlbumPreviewConnection) {
        override fun toString(): String =
            "Albums(__typename=$typename, albumPreviewConnectionFragment=$albumPreviewConnectionFragment)"
    }

    companion object {
        const val OPERATION_ID: String = "a1187999eaee9731df51164f8bc9f65af3047c64fd154a801050905c39022df6"
        val OPERATION_NAME: String = "ArtistAppearsOnAlbumsPagination"
        /**
         * ${"$"} puts a literal dollar sign into this raw string, so ${"$"}after becomes $after in
         * the sent text. featuredIn: true is fixed inside the document and has no matching
         * property, and imageSize falls back to 512 here when it is not sent.
         */
        val OPERATION_DOCUMENT: String =
            """query ArtistAppearsOnAlbumsPagination(${"$"}after: String, ${"$"}first: Int!, ${"$"}id: ID!, ${"$"}orderBy: AlbumsSorting!, ${"$"}imageSize: Int = 512 ) { catalog { artist(id: ${"$"}id) { albums(after: ${"$"}after, first: ${"$"}first, featuredIn: true, orderBy: ${"$"}orderBy) { __typename ...AlbumPreviewConnectionFragment } } } }  fragment PageInfoFragment on PageInfo { endCursor hasNextPage }  fragment AlbumLinkFragment on Album { id title }  fragment ArtistLinkFragment on Artist { id title }  fragment AlbumPreviewFragment on Album { __typename ...AlbumLinkFragment artist { __typename ...ArtistLinkFragment } cover(size: ${"$"}imageSize) duration featuredArtists { items { __typename ...ArtistLinkFragment } } releaseDate share tracksCount available }  fragment AlbumPreviewConnectionFragment on AlbumConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...AlbumPreviewFragment } }"""
    }
}
