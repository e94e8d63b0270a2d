/*
 * Describes the favoriteTracksDelta GraphQL query. It holds the deltaToken and optional imageSize
 * variables, supplies the query text together with every fragment that query spreads, writes the
 * variables as JSON, and hands parsing of the response to MeDataAdapter4. The response nests me,
 * deltaSync and favoriteTracks down to a Delta. That Delta holds new tracks, each carrying
 * FavoriteTrackPreviewFragment, and a list of removed track ids, next to a deltaToken returned by
 * the server.
 */
package app.graphql3

import app.graphql.adapter.MeDataAdapter4
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql2.Operation
import app.graphql2.Optional2
import app.graphql4.FavoriteTrackPreviewFragment
import app.json2.JsonWriter

/**
 * imageSize defaults to Absent, which leaves $imageSize out of the variables so the document's
 * default of 512 applies.
 */
data class FavoriteTracksDeltaQuery(
    val deltaToken: String,
    val imageSize: Optional2<Int> = Optional2.Absent,
) : Operation<FavoriteTracksDeltaQuery.Data> {
    data class Data(
        val me: Me,
    ) : Operation.Data {
        data class Me(
            val deltaSync: DeltaSync,
        ) {
            data class DeltaSync(
                val favoriteTracks: FavoriteTracks,
            ) {
                data class FavoriteTracks(
                    val deltaToken: String,
                    val delta: Delta,
                ) {
                    data class Delta(
                        val newTracks: List<NewTrack>,
                        val removedTrackIds: List<String>,
                    ) {
                        data class NewTrack(
                            val __typename: String,
                            val favoriteTrackPreviewFragment: FavoriteTrackPreviewFragment,
                        )
                    }
                }
            }
        }
    }

    // The adapters name the nested types from the top of the query.
    typealias Me = Data.Me
    typealias DeltaSync = Data.Me.DeltaSync
    typealias FavoriteTracks = Data.Me.DeltaSync.FavoriteTracks
    typealias Delta = Data.Me.DeltaSync.FavoriteTracks.Delta
    typealias NewTrack = Data.Me.DeltaSync.FavoriteTracks.Delta.NewTrack

    /**
     * Must equal the operation name declared in document(), since a request's operation name
     * selects the named operation in that document.
     */
    override fun name(): String =
        "favoriteTracksDelta"

    /**
     * Every fragment reached from the query, including nested spreads such as TrackLinkFragment
     * and ArtistLinkFragment, has to be defined in this same string or the document is invalid.
     */
    override fun document(): String =
        "query favoriteTracksDelta(\$deltaToken: String!, \$imageSize: Int = 512 ) { me { deltaSync { favoriteTracks { deltaToken delta(deltaToken: \$deltaToken) { newTracks { __typename ...FavoriteTrackPreviewFragment } removedTrackIds } } } } }  fragment TrackLinkFragment on Track { id title album { id } }  fragment ArtistLinkFragment on Artist { id title }  fragment TrackWithoutAlbumPreviewFragment on Track { __typename ...TrackLinkFragment artist { __typename ...ArtistLinkFragment } duration share availableToStream genre featuredArtists { items { __typename ...ArtistLinkFragment } } playbackContext }  fragment TrackPreviewFragment on Track { __typename ...TrackWithoutAlbumPreviewFragment album { title } cover(size: \$imageSize) }  fragment FavoriteTrackPreviewFragment on FavoriteTrack { __typename ...TrackPreviewFragment favoritedAt }"

    override fun operationId(): String =
        "299644be5af55079bcb486085052d80cd307de515d5b4c074fc3a9495940715d"

    /**
     * Writes only name/value pairs and never opens or closes an object itself; deltaToken is
     * always written, while imageSize is written only when Present, so an Absent value is left out
     * rather than sent as null.
     */
    override fun serialize(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.writeName("deltaToken")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, deltaToken)
        when (val it = imageSize) {
            is Optional2.Present -> {
                writer.writeName("imageSize")
                Adapters.optional(Adapters.IntAdapter).toJson(writer, customScalarAdapters, it)
            }
            else -> {}
        }
    }

    override fun adapter(): ObjectAdapter<Data> = Adapters.adapterOf(MeDataAdapter4)
}
