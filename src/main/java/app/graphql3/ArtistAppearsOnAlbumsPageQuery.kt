/*
 * Builds the GraphQL operation that fetches the albums an artist is featured on.
 * PlaylistVariablesAdapter writes the constructor fields as variables, d() holds the query text,
 * and b() wraps CatalogWrapperAdapter3 to parse the reply into Data. Unlike the album pagination
 * query, the fragment is spread on the artist itself, so Artist carries it directly with no
 * separate Albums level. The query passes no cursor, so one instance yields only the first page of
 * up to first albums.
 */
package app.graphql3

import app.graphql.adapter.CatalogWrapperAdapter3
import app.graphql.adapter.PlaylistVariablesAdapter
import app.graphql4.ArtistAppearsOnAlbumsPageFragment
import music.input.models.AlbumsSorting
import app.graphql2.b0_2
import app.graphql2.d0_2
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonWriter

/**
 * first defaults to 50 on the Kotlin side, while the query text declares it as a required Int!.
 * imageSize falls back to 512 in the query text.
 */
data class ArtistAppearsOnAlbumsPageQuery(val first: Int = 50, val id: String, val orderBy: AlbumsSorting, val imageSize: b0_2<Int>): d0_2<ArtistAppearsOnAlbumsPageQuery.Data> {
    override fun a(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) = PlaylistVariablesAdapter.writeVariables(writer, customScalarAdapters, this@ArtistAppearsOnAlbumsPageQuery)
    data class Data(
        val catalog: Catalog
    ) : d0_2.a_2
    data class Artist(
        val __typename: String,
        val artistAppearsOnAlbumsPageFragment: ArtistAppearsOnAlbumsPageFragment
    )
    data class Catalog(
        val artist: Artist?
    )
    override fun b(): ObjectAdapter<Data> = Adapters.c(CatalogWrapperAdapter3)
    override fun c(): String = "b92d9ccba08c03a13cd39e879dea6c829b084b0bde0860a554aa7ea2ae68b07b"
    override fun d(): String = "query ArtistAppearsOnAlbumsPage(\$first: Int!, \$id: ID!, \$orderBy: AlbumsSorting!, \$imageSize: Int = 512 ) { catalog { artist(id: \$id) { __typename ...ArtistAppearsOnAlbumsPageFragment } } }  fragment ArtistLinkFragment on Artist { id title }  fragment PageInfoFragment on PageInfo { endCursor hasNextPage }  fragment AlbumLinkFragment on Album { id title }  fragment AlbumPreviewFragment on Album { __typename ...AlbumLinkFragment artist { __typename ...ArtistLinkFragment } cover(size: \$imageSize) duration featuredArtists { items { __typename ...ArtistLinkFragment } } releaseDate share tracksCount available }  fragment AlbumPreviewConnectionFragment on AlbumConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...AlbumPreviewFragment } }  fragment ArtistAppearsOnAlbumsPageFragment on Artist { __typename ...ArtistLinkFragment appearsOnAlbums: albums(first: \$first, featuredIn: true, orderBy: \$orderBy) { __typename ...AlbumPreviewConnectionFragment } }"
    override fun name(): String = "ArtistAppearsOnAlbumsPage"
  typealias AsArtist = Artist
}
