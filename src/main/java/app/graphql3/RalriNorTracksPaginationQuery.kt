/*
 * Describes the ralriNorTracksPagination GraphQL query, which fetches one radio by id under
 * mixRadios together with a page of its tracks chosen by after and first. Writing the variables is
 * delegated to IdPageArgsWriter with the whole query object, and parsing the response is delegated
 * to MixRadiosAdapter4. The returned radio may be null. When it is present, it carries its tracks
 * connection and RalriNorPlayFragment side by side.
 */
package app.graphql3

import app.graphql.adapter.IdPageArgsWriter
import app.graphql.adapter.MixRadiosAdapter4
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql2.Operation
import app.graphql2.Optional2
import app.graphql4.RalriNorPlayFragment
import app.graphql4.TrackPreviewConnectionFragment
import app.json2.JsonWriter

/**
 * first defaults to 20 and is non-nullable here, matching the document's $first: Int!. after and
 * imageSize have no Kotlin defaults, so each call passes them as Present or Absent.
 */
data class RalriNorTracksPaginationQuery(
    val after: Optional2<String>,
    val first: Int = 20,
    val id: String,
    val imageSize: Optional2<Int>,
) : Operation<RalriNorTracksPaginationQuery.Data> {
    data class Data(
        val mixRadios: MixRadios,
    ) : Operation.Data {
        data class MixRadios(
            val radio: Radio?,
        ) {
            data class Radio(
                val __typename: String,
                val tracks: Tracks,
                val ralriNorPlayFragment: RalriNorPlayFragment,
            ) {
                /**
                 * Holds the tracks selection made directly in the query, with its __typename and
                 * the TrackPreviewConnectionFragment spread.
                 */
                data class Tracks(
                    val __typename: String,
                    val trackPreviewConnectionFragment: TrackPreviewConnectionFragment,
                )
            }
        }
    }

    // The adapters name the nested types from the top of the query.
    typealias MixRadios = Data.MixRadios
    typealias Radio = Data.MixRadios.Radio
    typealias Tracks = Data.MixRadios.Radio.Tracks

    /**
     * Must match the operation name declared in document(), since the request's operation name
     * picks that named query out of the document.
     */
    override fun name(): String =
        "ralriNorTracksPagination"

    /**
     * tracks(after, first) is selected both here and inside RalriNorPlayFragment with identical
     * arguments. GraphQL merges same-named fields only when their arguments match, so changing one
     * without the other makes the query invalid.
     */
    override fun document(): String =
        "query ralriNorTracksPagination(\$after: String, \$first: Int!, \$id: ID!, \$imageSize: Int = 512 ) { mixRadios { radio(id: \$id) { __typename ...RalriNorPlayFragment tracks(after: \$after, first: \$first) { __typename ...TrackPreviewConnectionFragment } } } }  fragment RalriNorLinkFragment on RalriNor { id title }  fragment RalriNorPreviewFragment on RalriNor { __typename ...RalriNorLinkFragment cover(size: \$imageSize) share }  fragment PageInfoFragment on PageInfo { endCursor hasNextPage }  fragment TrackLinkFragment on Track { id title album { id } }  fragment ArtistLinkFragment on Artist { id title }  fragment TrackWithoutAlbumPreviewFragment on Track { __typename ...TrackLinkFragment artist { __typename ...ArtistLinkFragment } duration share availableToStream genre featuredArtists { items { __typename ...ArtistLinkFragment } } playbackContext }  fragment TrackPreviewFragment on Track { __typename ...TrackWithoutAlbumPreviewFragment album { title } cover(size: \$imageSize) }  fragment TrackPreviewConnectionFragment on TrackConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...TrackPreviewFragment } }  fragment RalriNorPlayFragment on RalriNor { __typename ...RalriNorPreviewFragment tracks(after: \$after, first: \$first) { __typename ...TrackPreviewConnectionFragment } }"

    override fun operationId(): String =
        "daa34fe81c241bd8900394d08f683c9f27e3bad0663eb2f36b4503287e05de75"

    /**
     * IdPageArgsWriter receives this whole object, so the variable names it writes must stay in
     * step with $after, $first, $id and $imageSize in the document.
     */
    override fun serialize(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        IdPageArgsWriter.write(writer, customScalarAdapters, this)
    }

    override fun adapter(): ObjectAdapter<Data> = Adapters.adapterOf(MixRadiosAdapter4)
}
