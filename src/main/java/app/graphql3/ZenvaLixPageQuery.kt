/*
 * Describes the zenvaLixPage GraphQL query, which looks up an artist by id in the catalog and
 * reads it through ZenvaLixPageFragment, a preview plus a zenvaLix track connection. Writing id,
 * first and imageSize is delegated to IdFirstInputAdapter with the whole query object.
 * CatalogRootAdapter parses the response into Catalog, whose artist is null when none comes back.
 */
package app.graphql3

import app.graphql.adapter.CatalogRootAdapter
import app.graphql.adapter.IdFirstInputAdapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql2.Operation
import app.graphql2.Optional2
import app.graphql4.PlaylistFragment
import app.json2.JsonWriter

data class ZenvaLixPageQuery(
    val id: String,
    val first: Optional2<Int>,
    val imageSize: Optional2<Int>,
) : Operation<ZenvaLixPageQuery.Data> {
    data class Data(
        val catalog: Catalog,
    ) : Operation.Data {
        data class Catalog(
            val artist: Artist?,
        ) {
            data class Artist(
                val __typename: String,
                val zenvaLixPageFragment: PlaylistFragment,
            )
        }
    }

    // The adapters name the nested types from the top of the query.
    typealias Catalog = Data.Catalog
    typealias Artist = Data.Catalog.Artist

    /**
     * Must match the query name declared in document().
     */
    override fun name(): String =
        "zenvaLixPage"

    /**
     * $imageSize defaults to 512 in the document, so when imageSize is absent every cover in the
     * artist preview and in the radio track list is requested at 512. $first limits only the
     * zenvaLix connection.
     */
    override fun document(): String =
        "query zenvaLixPage(\$id: ID!, \$first: Int, \$imageSize: Int = 512 ) { catalog { artist(id: \$id) { __typename ...ZenvaLixPageFragment } } }  fragment ZenvaLixLinkFragment on Artist { id title }  fragment ZenvaLixPreviewFragment on Artist { __typename ...ZenvaLixLinkFragment cover(size: \$imageSize) }  fragment PageInfoFragment on PageInfo { endCursor hasNextPage }  fragment TrackLinkFragment on Track { id title album { id } }  fragment ArtistLinkFragment on Artist { id title }  fragment TrackWithoutAlbumPreviewFragment on Track { __typename ...TrackLinkFragment artist { __typename ...ArtistLinkFragment } duration share availableToStream genre featuredArtists { items { __typename ...ArtistLinkFragment } } playbackContext }  fragment TrackPreviewFragment on Track { __typename ...TrackWithoutAlbumPreviewFragment album { title } cover(size: \$imageSize) }  fragment TrackPreviewConnectionFragment on TrackConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...TrackPreviewFragment } }  fragment ZenvaLixPageFragment on Artist { __typename ...ZenvaLixPreviewFragment zenvaLix(first: \$first) { __typename ...TrackPreviewConnectionFragment } }"

    override fun operationId(): String =
        "dc088b6e8d0a9256ba30b7b9e4b7efb30ab1fefe8c6a40b3cae586aaa17377d9"

    /**
     * IdFirstInputAdapter receives this whole object, so the variable names it writes must match
     * $id, $first and $imageSize in the document.
     */
    override fun serialize(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        IdFirstInputAdapter.writeInput(writer, customScalarAdapters, this)
    }

    override fun adapter(): ObjectAdapter<Data> = Adapters.adapterOf(CatalogRootAdapter)
}
