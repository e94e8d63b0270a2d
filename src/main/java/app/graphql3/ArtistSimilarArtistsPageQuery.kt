/*
 * Defines a GraphQL query that loads one artist by id along with a page of similar artists, and
 * maps the reply into nested immutable types. Data holds a Catalog, whose nullable Artist pairs a
 * __typename string with an ArtistSimilarArtistsPageFragment. The query returns a fixed id,
 * document text and name, hands itself to ImageVariablesAdapter for the variables, and supplies
 * CatalogResultAdapter2 passed through Adapters.c for replies. The page size is fixed, so two
 * queries differ only by artistId and imageSize, and equals and hashCode compare exactly those
 * three values.
 */
package app.graphql3

import app.graphql4.ArtistSimilarArtistsPageFragment
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonWriter

/**
 * imageSize is accepted only as the b_2 subtype but stored under the wider b0_2 type. toString
 * shows artistId under the name id, matching the $id variable in d().
 */
class ArtistSimilarArtistsPageQuery(
    imageSize: app.graphql2.b0_2.b_2<Int>,
    val artistId: String) : app.graphql2.d0_2<ArtistSimilarArtistsPageQuery.Data> {
    val imageSize: app.graphql2.b0_2<Int> = imageSize

    class Data(
        val catalog: Catalog) : app.graphql2.d0_2.a_2 {      



        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Data) {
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
            return "Data(catalog=${catalog})"
        }
    }

    /**
     * artist is nullable, so hashCode maps a missing artist to 0, and two catalogs without an
     * artist compare equal.
     */
    class Catalog(
        val artist: Artist?) {      



        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Catalog) {
                return false
            }
            if (artist != other.artist) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return artist?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Catalog(artist=${artist})"
        }
    }

    /**
     * hashCode combines the fields as 31 * typename.hashCode() + fragment.hashCode(), in the same
     * order that equals checks them.
     */
    class Artist(
        val typename: String,
        val artistSimilarArtistsPageFragment: ArtistSimilarArtistsPageFragment) {      



        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Artist) {
                return false
            }
            if (typename != other.typename) {
                return false
            }
            if (artistSimilarArtistsPageFragment != other.artistSimilarArtistsPageFragment) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return run {
                var result = typename.hashCode()
                result = 31 * result + artistSimilarArtistsPageFragment.hashCode()
                result
            }
        }

        override fun toString(): String {
            return "Artist(__typename=$typename, artistSimilarArtistsPageFragment=${artistSimilarArtistsPageFragment})"
        }
    }

    // Operation id
    override fun c(): String {
        return "f9508e0a83f4873926bfa08a8d54d52424455f9cdb55c0961ef1c217dc30fc79"
    }

    // Operation document
    override fun d(): String {
        // $first and $id are declared required and $imageSize defaults to 512. Every fragment the
        // query spreads, directly or through another fragment, is defined later in this same
        // string.
        return "query artistSimilarArtistsPage(${'$'}first: Int!, ${'$'}id: ID!, ${'$'}imageSize: Int = 512 ) { catalog { artist(id: ${'$'}id) { __typename ...ArtistSimilarArtistsPageFragment } } }  fragment ArtistLinkFragment on Artist { id title }  fragment ArtistPreviewFragment on Artist { __typename ...ArtistLinkFragment cover(size: ${'$'}imageSize) share }  fragment PageInfoFragment on PageInfo { endCursor hasNextPage }  fragment ArtistPreviewConnectionFragment on ArtistConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...ArtistPreviewFragment } }  fragment ArtistSimilarArtistsPageFragment on Artist { __typename ...ArtistPreviewFragment similarArtists(first: ${'$'}first) { __typename ...ArtistPreviewConnectionFragment } }"
    }

    override fun name(): String {
        return "artistSimilarArtistsPage"
    }

    // Writes the operation variables
    override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The variables are not written in this method; the whole query object is handed to the
        // adapter together with the writer.
        app.graphql.adapter.ImageVariablesAdapter.writeVariables(writer, customScalarAdapters, this@ArtistSimilarArtistsPageQuery)
    }

    // Response adapter
    override fun b(): ObjectAdapter<Data> {
        return Adapters.c(app.graphql.adapter.CatalogResultAdapter2)
    }

    /**
     * Fixed page size for similarArtists(first:). It is not a constructor parameter, yet equals,
     * hashCode and toString still include it.
     */
    val first: Int = 50

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ArtistSimilarArtistsPageQuery) {
            return false
        }
        if (first != other.first) {
            return false
        }
        if (artistId != other.artistId) {
            return false
        }
        if (imageSize != other.imageSize) {
            return false
        }
        return true
    }

    /**
     * Worked example: with first 50 and artistId "a" (hashCode 97), the value is 50, then 31 * 50
     * + 97 = 1647, then 31 * 1647 + imageSize.hashCode().
     */
    override fun hashCode(): Int {
        return run {
            var result = first.hashCode()
            result = 31 * result + artistId.hashCode()
            result = 31 * result + imageSize.hashCode()
            result
        }
    }

    override fun toString(): String {
        return "ArtistSimilarArtistsPageQuery(first=${first}, id=${artistId}, imageSize=${imageSize})"
    }
  /**
   * AsArtist is only another name for Artist, not a separate type.
   */
  typealias AsArtist = Artist
}
