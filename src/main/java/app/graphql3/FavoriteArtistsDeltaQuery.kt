/*
 * Builds the request for a favourite-artists delta sync and describes the shape of its reply.
 * write emits the variables as JSON names and values, and adapter supplies the parser that turns
 * the response into the nested Data, Me, DeltaSync, FavoriteArtists and Delta classes. getDocument
 * and id give the query text and its fixed identifier. The reply pairs the delta (added artists
 * and removed artist ids) with a new deltaToken.
 */
package app.graphql3

import app.graphql.adapter.MeWrapperAdapter
import app.graphql4.FavoriteArtistPreviewFragment
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql2.Operation
import app.graphql2.Optional2
import app.json2.JsonWriter

data class FavoriteArtistsDeltaQuery(
    val deltaToken: String,
    val imageSize: Optional2<Int?> = Optional2.Absent,
) : Operation<FavoriteArtistsDeltaQuery.Data> {
        /**
         * deltaToken is written on every call, because it is non-null here and the document
         * declares it as String!.
         */
        override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
                writer.writeName("deltaToken")
                Adapters.StringAdapter.toJson(
                        writer = writer,
                        customScalarAdapters = customScalarAdapters,
                        value = deltaToken,
                    )

                // An Absent imageSize writes nothing, so the server uses the document's default of
                // 512 for cover sizes; only a Present value is sent.
                if (imageSize is Optional2.Present) {
                        writer.writeName("imageSize")
                        Adapters.present(Adapters.IntAdapter).toJson(writer, customScalarAdapters, imageSize)
                    }
            }

        override fun adapter(): ObjectAdapter<Data> = Adapters.obj(MeWrapperAdapter)

        override fun name(): String = "favoriteArtistsDelta"

        override fun id(): String =
                "577273250487a990799259c3b4736b3f427cd0630ce72d5b419560ccb16036ac"

        override fun getDocument(): String =
            "query favoriteArtistsDelta(\$deltaToken: String!, \$imageSize: Int = 512 ) { me { deltaSync { favoriteArtists { delta(deltaToken: \$deltaToken) { newArtists { __typename ...FavoriteArtistPreviewFragment } removedArtistIds } deltaToken } } } }  fragment ArtistLinkFragment on Artist { id title }  fragment ArtistPreviewFragment on Artist { __typename ...ArtistLinkFragment cover(size: \$imageSize) share }  fragment FavoriteArtistPreviewFragment on FavoriteArtist { __typename ...ArtistPreviewFragment favoritedAt }"

        data class Data(
            val me: Me,
        ) : Operation.Data

        data class Me(
            val deltaSync: DeltaSync,
        )

        data class DeltaSync(
            val favoriteArtists: FavoriteArtists,
        )

        /**
         * This deltaToken is the one returned by the server in the reply, distinct from the token
         * sent as a request variable.
         */
        data class FavoriteArtists(
            val delta: Delta,
            val deltaToken: String,
        )

        data class Delta(
            val newArtists: List<NewArtist>,
            val removedArtistIds: List<String>,
        )

        data class NewArtist(
            val __typename: String,
            val favoriteArtistPreviewFragment: FavoriteArtistPreviewFragment,
        )
  typealias Artist = NewArtist
    }
