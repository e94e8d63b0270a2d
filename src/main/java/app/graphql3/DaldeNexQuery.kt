/*
 * Defines the daldeNex GraphQL operation: it holds the variables id, first and imageSize, returns
 * the query text and hands out the adapter typed for its reply. serializeVariables writes the
 * variables, document() gives the text, and adapter() gives the ObjectAdapter that fills
 * DaldeNexData. The reply nests as DaldeNexData, DaldeNexMe, DaldeNexRecommendations and an
 * optional DaldeNexRecommendation that carries the __typename and the fragment data.
 */
package app.graphql3

import app.graphql.adapter.IdFirstImageSizeArgsAdapter
import app.graphql.adapter.MeDataAdapter5
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql2.Operation
import app.graphql2.Optional2
import app.graphql4.ItemPreviewWrapper
import app.json2.JsonWriter

/**
 * Variables for the daldeNex operation. The constructor accepts only Optional2.Present
 * for imageSize, so a cover size is always supplied. id selects the recommendation.
 */
class DaldeNexQuery(
    imageSize: Optional2.Present<Int>,
    id: String
) : Operation<DaldeNexQuery.DaldeNexData> {
    val id: String = id

    /**
     * Not a constructor parameter: every instance sends 50, which the document passes as first: to
     * the albums, tracks or playlists list in DaldeNexFragment.
     */
    val first: Int = 50

    /**
     * Declared as the wider Optional2 type but filled only from the Present-only parameter, so it
     * is Present in every instance.
     */
    val imageSize: Optional2<Int> = imageSize

    /**
     * Root of the parsed reply; equality and hash depend only on me, and toString prints the short
     * name Data.
     */
    class DaldeNexData(
        val me: DaldeNexMe
    ) : Operation.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is DaldeNexData) {
                return false
            }
            if (me != other.me) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return me.hashCode()
        }

        override fun toString(): String {
            return "Data(me=" + me + ")"
        }
    }

    class DaldeNexMe(
        val recommendations: DaldeNexRecommendations
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is DaldeNexMe) {
                return false
            }
            if (recommendations != other.recommendations) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return recommendations.hashCode()
        }

        override fun toString(): String {
            return "Me(recommendations=" + recommendations + ")"
        }
    }

    /**
     * recommendation is nullable, so a reply may carry no recommendation for the requested id.
     */
    class DaldeNexRecommendations(
        val recommendation: DaldeNexRecommendation?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is DaldeNexRecommendations) {
                return false
            }
            if (recommendation != other.recommendation) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            // A null recommendation hashes to 0; equals above uses ==, which treats two nulls as
            // equal, so two empty replies match.
            return if (recommendation == null) 0 else recommendation.hashCode()
        }

        override fun toString(): String {
            return "Recommendations(recommendation=" + recommendation + ")"
        }
    }

    /**
     * typename keeps the reply's __typename, which names the concrete Recommendation type and so
     * shows which inline branch of DaldeNexFragment (albums, tracks or playlists) was filled; the
     * fragment data itself is held as ItemPreviewWrapper.
     */
    class DaldeNexRecommendation(
        val typename: String,
        val daldeNexFragment: ItemPreviewWrapper
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is DaldeNexRecommendation) {
                return false
            }
            if (typename != other.typename) {
                return false
            }
            if (daldeNexFragment != other.daldeNexFragment) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            // Example: with typename hash 7 and fragment hash 3 the result is 31 * 7 + 3 = 220.
            var hash = typename.hashCode()
            hash = 31 * hash + daldeNexFragment.hashCode()
            return hash
        }

        override fun toString(): String {
            return "Recommendation(__typename=" + typename + ", daldeNexFragment=" + daldeNexFragment + ")"
        }
    }

    /**
     * Passes the whole query to IdFirstImageSizeArgsAdapter and writes nothing itself, so the
     * variables JSON depends entirely on that adapter.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        IdFirstImageSizeArgsAdapter.writeTo(writer, customScalarAdapters, this)
    }

    override fun adapter(): ObjectAdapter<DaldeNexData> = Adapters.obj(MeDataAdapter5)

    override fun document(): String {
        // ${'$'} puts a literal dollar sign in the text, since a bare $ before a name would start
        // a Kotlin string template. $first is non-null Int!, which the fixed 50 always satisfies,
        // and $imageSize has a default of 512 that a GraphQL server applies when no value is sent.
        // GraphQL requires each defined fragment to be used and each spread one to be defined;
        // DaldeNexFragment reaches all the others, so dropping a spread can leave a fragment
        // unused.
        return "query daldeNex(${'$'}id: ID!, ${'$'}first: Int!, ${'$'}imageSize: Int = 512 ) { me { recommendations { recommendation(id: ${'$'}id) { __typename ...DaldeNexFragment } } } }  fragment RecommendationLinkFragment on Recommendation { id title __typename }  fragment RecommendationPreviewFragment on Recommendation { __typename ...RecommendationLinkFragment cover(size: ${'$'}imageSize) subtitle }  fragment PageInfoFragment on PageInfo { endCursor hasNextPage }  fragment AlbumLinkFragment on Album { id title }  fragment ArtistLinkFragment on Artist { id title }  fragment AlbumPreviewFragment on Album { __typename ...AlbumLinkFragment artist { __typename ...ArtistLinkFragment } cover(size: ${'$'}imageSize) duration featuredArtists { items { __typename ...ArtistLinkFragment } } releaseDate share tracksCount available }  fragment AlbumPreviewConnectionFragment on AlbumConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...AlbumPreviewFragment } }  fragment TrackLinkFragment on Track { id title album { id } }  fragment TrackWithoutAlbumPreviewFragment on Track { __typename ...TrackLinkFragment artist { __typename ...ArtistLinkFragment } duration share availableToStream genre featuredArtists { items { __typename ...ArtistLinkFragment } } playbackContext }  fragment TrackPreviewFragment on Track { __typename ...TrackWithoutAlbumPreviewFragment album { title } cover(size: ${'$'}imageSize) }  fragment TrackPreviewConnectionFragment on TrackConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...TrackPreviewFragment } }  fragment PlaylistLinkFragment on Playlist { id title }  fragment PlaylistPreviewFragment on Playlist { __typename ...PlaylistLinkFragment cover(size: ${'$'}imageSize) share tracksCount duration createdAt modifiedAt visibility isOwned }  fragment PlaylistPreviewConnectionFragment on PlaylistConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...PlaylistPreviewFragment } }  fragment DaldeNexFragment on Recommendation { __typename ...RecommendationPreviewFragment ... on AlbumsRecommendation { albums(first: ${'$'}first) { __typename ...AlbumPreviewConnectionFragment } } ... on TracksRecommendation { tracks(first: ${'$'}first) { __typename ...TrackPreviewConnectionFragment } } ... on PlaylistsRecommendation { playlists(first: ${'$'}first) { __typename ...PlaylistPreviewConnectionFragment } } }"
    }

    override fun operationId(): String = "d127004bcf92854c3fbc4e9b58726cb8642cfae768e1349e820196fa1b1ea200"

    override fun name(): String = "daldeNex"

    /**
     * first is compared even though it is 50 in every instance, so equality in effect turns on id
     * and imageSize.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DaldeNexQuery) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (first != other.first) {
            return false
        }
        if (imageSize != other.imageSize) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Example: for id hash h the result is (31h + 50) * 31 + imageSize.hashCode(), which is
        // 961h + 1550 + imageSize.hashCode(), wrapping on Int overflow.
        var hash = id.hashCode()
        hash = 31 * hash + first
        hash = 31 * hash + imageSize.hashCode()
        return hash
    }

    override fun toString(): String {
        return "DaldeNexQuery(id=" + id + ", first=" + first + ", imageSize=" + imageSize + ")"
    }
}
