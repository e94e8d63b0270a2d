/*
 * Reads and writes the credits object's three optional strings, provider, writer and publisher.
 * The field loop stops at any index outside 0..2. Writing always emits all three names, with null
 * where a value is absent.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.NullableStringAdapter
import app.json2.JsonReader2
import app.json2.JsonWriter

/** The lyrics' "credits" object of TrackLyricsPageFragment, as SyncItemAdapter reads and writes it. */
object AlbumCreditsAdapter : Adapter<TrackLyricsPageFragment.TrackCredits> {
    /**
     * These positions, 0 to 2, are the numbers that the when in fromJson matches.
     */
    val RESPONSE_NAMES = listOf("provider", "writer", "publisher")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): TrackLyricsPageFragment.TrackCredits {
        var provider: String? = null
        var writer: String? = null
        var publisher: String? = null
        while (true) {
            // Any result other than 0, 1 or 2 ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> provider = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> writer = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> publisher = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // No field is required: a name that never appeared leaves its value null.
        return TrackLyricsPageFragment.TrackCredits(provider, writer, publisher)
    }

    /**
     * Names and values only; the enclosing ObjectAdapter writes the braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackLyricsPageFragment.TrackCredits) {
        writer.name("provider")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.provider)
        writer.name("writer")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.writer)
        writer.name("publisher")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.publisher)
    }
}
