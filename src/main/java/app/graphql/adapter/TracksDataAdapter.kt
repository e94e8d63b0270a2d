/*
 * Maps ArtistTracksPaginationQuery.ArtistTracksPaginationArtist to and from JSON through one
 * required tracks field, which TypenameDataAdapter reads and writes via obj(true).
 */
package app.graphql.adapter

import app.graphql3.ArtistTracksPaginationQuery
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader
import app.json2.JsonWriter
import app.graphql2.obj

object TracksDataAdapter : Adapter<ArtistTracksPaginationQuery.ArtistTracksPaginationArtist> {
    val RESPONSE_NAMES = listOf("tracks")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArtistTracksPaginationQuery.ArtistTracksPaginationArtist {
        var tracks: ArtistTracksPaginationQuery.ArtistTracksPaginationTracks? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The true flag is passed on both read and write, which keeps the two paths alike;
                // changing only one would make them diverge.
                0 -> tracks = TypenameDataAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Fails fast with !! when tracks is missing, rather than building an artist without
        // tracks.
        return ArtistTracksPaginationQuery.ArtistTracksPaginationArtist(tracks!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ArtistTracksPaginationQuery.ArtistTracksPaginationArtist
    ) {
        writer.name("tracks")
        TypenameDataAdapter.obj(true).toJson(writer, customScalarAdapters, value.tracks)
    }
}
