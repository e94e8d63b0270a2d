/*
 * Defines the trackLyricsPagination GraphQL operation, which asks for one page of a track's timed
 * lyric lines by track id, with optional after and first paging variables. serializeVariables
 * hands the variables to PagingArgsAdapter2, document() gives the query text, and adapter() wraps
 * CatalogAdapter10 to fill TrackLyricsPaginationData. The reply nests as Data, Catalog, a nullable
 * Track and a nullable Lyrics, so a missing track and a track without lyrics show up at different
 * levels.
 */
package app.graphql3

import app.graphql.adapter.CatalogAdapter10
import app.graphql.adapter.PagingArgsAdapter2
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql2.Operation
import app.graphql2.Optional2
import app.graphql4.TrackLyricsItemsFragment
import app.json2.JsonWriter

/**
 * Parameters come as after, first, id, while the properties and equals, hashCode and toString use
 * id, after, first; positional callers must follow the constructor order.
 */
class TrackLyricsPaginationQuery(
    after: Optional2<String>,
    first: Optional2<Int>,
    id: String
) : Operation<TrackLyricsPaginationQuery.TrackLyricsPaginationData> {
    val id: String = id

    /**
     * after and first may both be Absent; the document declares them nullable with no default, so
     * neither is required.
     */
    val after: Optional2<String> = after

    val first: Optional2<Int> = first

    class TrackLyricsPaginationData(
        val catalog: TrackLyricsPaginationCatalog
    ) : Operation.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is TrackLyricsPaginationData) {
                return false
            }
            if (catalog != other.catalog) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return catalog.hashCode()
        }

        override fun toString(): String {
            return "Data(catalog=" + catalog + ")"
        }
    }

    class TrackLyricsPaginationCatalog(
        val track: TrackLyricsPaginationTrack?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is TrackLyricsPaginationCatalog) {
                return false
            }
            if (track != other.track) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            // A null track hashes to 0, as does a null lyrics one level down; the two cases still
            // never compare equal because they are different classes.
            return if (track == null) 0 else track.hashCode()
        }

        override fun toString(): String {
            return "Catalog(track=" + track + ")"
        }
    }

    class TrackLyricsPaginationTrack(
        val lyrics: TrackLyricsPaginationLyrics?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is TrackLyricsPaginationTrack) {
                return false
            }
            if (lyrics != other.lyrics) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return if (lyrics == null) 0 else lyrics.hashCode()
        }

        override fun toString(): String {
            return "Track(lyrics=" + lyrics + ")"
        }
    }

    /**
     * typename keeps the reply's __typename; the page info and lines selected by
     * TrackLyricsItemsFragment are held in trackLyricsItemsFragment.
     */
    class TrackLyricsPaginationLyrics(
        val typename: String,
        val trackLyricsItemsFragment: TrackLyricsItemsFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is TrackLyricsPaginationLyrics) {
                return false
            }
            if (typename != other.typename) {
                return false
            }
            if (trackLyricsItemsFragment != other.trackLyricsItemsFragment) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var hash = typename.hashCode()
            hash = 31 * hash + trackLyricsItemsFragment.hashCode()
            return hash
        }

        override fun toString(): String {
            return "Lyrics(__typename=" + typename + ", trackLyricsItemsFragment=" + trackLyricsItemsFragment + ")"
        }
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Variable output is left entirely to PagingArgsAdapter2, which receives this query;
        // whether an Absent after or first is written depends on that adapter.
        PagingArgsAdapter2.write(writer, customScalarAdapters, this)
    }

    override fun adapter(): ObjectAdapter<TrackLyricsPaginationData> = Adapters.obj(CatalogAdapter10)

    override fun document(): String {
        // ${'$'} is a literal dollar sign. Only $id is non-null; $after and $first reach
        // lrc(after:, first:) inside TrackLyricsItemsFragment, which also spreads
        // PageInfoFragment, so both fragment definitions are in use and must stay in the text.
        return "query trackLyricsPagination(${'$'}id: ID!, ${'$'}after: String, ${'$'}first: Int) { catalog { track(id: ${'$'}id) { lyrics { __typename ...TrackLyricsItemsFragment } } } }  fragment PageInfoFragment on PageInfo { endCursor hasNextPage }  fragment TrackLyricsItemsFragment on Lyrics { lrc(after: ${'$'}after, first: ${'$'}first) { pageInfo { __typename ...PageInfoFragment } items { startInMs durationInMs line } } }"
    }

    override fun operationId(): String = "c82c62836c8f0b972106c2bec3eab43d59240f3666c5d1cfd700752ec2f0f66a"

    override fun name(): String = "trackLyricsPagination"

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TrackLyricsPaginationQuery) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (after != other.after) {
            return false
        }
        if (first != other.first) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Example: with id hash h, after hash a and first hash f the result is (31h + a) * 31 + f
        // = 961h + 31a + f, wrapping on Int overflow.
        var hash = id.hashCode()
        hash = 31 * hash + after.hashCode()
        hash = 31 * hash + first.hashCode()
        return hash
    }

    override fun toString(): String {
        return "TrackLyricsPaginationQuery(id=" + id + ", after=" + after + ", first=" + first + ")"
    }
  /**
   * Short names for three nested classes; TrackLyricsPaginationCatalog has none.
   */
  typealias Data = TrackLyricsPaginationData
  typealias Lyrics = TrackLyricsPaginationLyrics
  typealias Track = TrackLyricsPaginationTrack
}
