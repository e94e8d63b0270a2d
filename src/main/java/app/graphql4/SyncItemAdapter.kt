/*
 * Reads and writes TrackLyricsPageFragment. __typename, id, synchronizationType and credits are
 * read here, then LyricsAdapter reads the remaining fields of the same object into
 * trackLyricsItemsFragment. toJson writes the four names in KEYS order and then delegates to
 * LyricsAdapter.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter
import music.input.models.SynchronizationType
import app.graphql4.TrackLyricsPageFragment.TrackCredits

object SyncItemAdapter: Adapter<TrackLyricsPageFragment> {

    val KEYS = listOf("__typename", "id", "synchronizationType", "credits")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): TrackLyricsPageFragment {
        var typename: String? = null
        var id: String? = null
        var synchronizationType: SynchronizationType? = null
        var credits: TrackCredits? = null
        attributes@ while (true) {
            when (reader.selectName(KEYS)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // Maps the raw string to the enum entry with a matching rawValue. An unmatched
                // string becomes UNKNOWN__ instead of failing, while a null from nextString throws
                // at the !!.
                2 -> synchronizationType = reader.nextString()!!.let { value -> SynchronizationType.values().firstOrNull { it.rawValue == value } ?: SynchronizationType.UNKNOWN__ }
                // credits is parsed as a nested object by AlbumCreditsAdapter.
                3 -> credits = Adapters.obj(AlbumCreditsAdapter).fromJson(reader, customScalarAdapters)
                else -> break@attributes
            }
        }
        // Must stay before LyricsAdapter.read, which continues in this object after the loop
        // stops.
        reader.promoteName()
        val trackLyricsItemsFragment = LyricsAdapter.read(reader, customScalarAdapters)
        // If any of the four fields is missing, its !! throws, so all four are required.
        return TrackLyricsPageFragment(typename!!, id!!, synchronizationType!!, credits!!, trackLyricsItemsFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackLyricsPageFragment) {
        writer.writeName("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
        writer.writeName("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.trackId)
        writer.writeName("synchronizationType")
        // Writes the enum's rawValue, so an input that became UNKNOWN__ is written back with
        // UNKNOWN__'s rawValue, not the original string.
        writer.writeString(value.synchronizationType.rawValue)
        writer.writeName("credits")
        Adapters.obj(AlbumCreditsAdapter).toJson(writer, customScalarAdapters, value.credits)
        LyricsAdapter.write(writer, customScalarAdapters, value.trackLyricsItemsFragment)
    }
}
