/*
 * Converts a PlaylistPreview to and from JSON with no embedded fragments. read fills five locals
 * from the matching fields of one object, and write emits the same five names in RESPONSE_NAMES
 * order. d and f only forward to read and write.
 */
package app.graphql4

import app.adapter2.StatusAdapter
import music.input.models.Status2
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object PlaylistPreviewAdapter: Adapter<PlaylistPreview> {
    val RESPONSE_NAMES = listOf("cover","id", "title", "subtitle", "type")
    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PlaylistPreview =
        read(reader, customScalarAdapters)
    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlaylistPreview) {
        write(writer, customScalarAdapters, value)
    }
    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PlaylistPreview {
        // Read the content of the response objects
        var cover: String? = null
        var id: String? = null
        var title: String? = null
        var subtitle: String? = null
        // type is parsed through StatusAdapter into Status2 and stays null when the field is
        // absent.
        var type: Status2? = null
        // The branches follow RESPONSE_NAMES order. cover and title go through Adapters.a, while id
        // and subtitle go through Adapters.e, matching which arguments take !! below.
        while (true) {
            when(reader.C0(RESPONSE_NAMES)) {
                0 -> cover = Adapters.a.d(reader, customScalarAdapters)
                1 -> id = Adapters.e.d(reader, customScalarAdapters)
                2 -> title = Adapters.a.d(reader, customScalarAdapters)
                3 -> subtitle = Adapters.e.d(reader, customScalarAdapters)
                4 -> {
                    type = Adapters.b(StatusAdapter).d(reader, customScalarAdapters)
                }
                else -> break
            }
        }

        // Unlike the fragment adapters, read never calls reader.l(), because nothing reads the
        // object again afterwards. Only cover and title are required, so an object with just cover
        // and title builds a preview with id, subtitle and type null.
        return PlaylistPreview(
            cover = cover!!,
            id = id,
            title = title!!,
            subtitle = subtitle,
            type = type
        )
    }

    /**
     * Every field is written unconditionally, and null values are handed to their adapters rather
     * than skipped.
     */
    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlaylistPreview) {
        writer.J0("cover")
        Adapters.a.f(writer, customScalarAdapters, value.cover)
        writer.J0("id")
        Adapters.e.f(writer, customScalarAdapters, value.id)
        writer.J0("title")
        Adapters.a.f(writer, customScalarAdapters, value.title)
        writer.J0("subtitle")
        Adapters.e.f(writer, customScalarAdapters, value.subtitle)
        writer.J0("type")
        Adapters.b(StatusAdapter).f(writer, customScalarAdapters, value.type)
    }
}
