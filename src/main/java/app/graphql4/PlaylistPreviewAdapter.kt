package app.graphql4

import app.adapter2.StatusAdapter
import music.input.models.Status2

/**
 * This adapter reads a flat object without a fragment. So, unlike the fragment adapters, nothing
 * follows the field loop.
 */
object PlaylistPreviewAdapter: o8.b_2<PlaylistPreview> {
    val RESPONSE_NAMES = listOf("cover","id", "title", "subtitle", "type")
    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): PlaylistPreview =
        read(reader, customScalarAdapters)
    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: PlaylistPreview) {
        write(writer, customScalarAdapters, value)
    }
    override fun read(reader: s8.e_2, customScalarAdapters: o8.o_2): PlaylistPreview {
        // Read the content of the response objects
        var cover: String? = null
        var id: String? = null
        var title: String? = null
        var subtitle: String? = null
        var type: Status2? = null
        // The branches follow RESPONSE_NAMES order. cover and title go through o8.d_2.a, while id
        // and subtitle go through o8.d_2.e, matching which arguments take !! below.
        while (true) {
            when(reader.C0(RESPONSE_NAMES)) {
                0 -> cover = o8.d_2.a.d(reader, customScalarAdapters)
                1 -> id = o8.d_2.e.d(reader, customScalarAdapters)
                2 -> title = o8.d_2.a.d(reader, customScalarAdapters)
                3 -> subtitle = o8.d_2.e.d(reader, customScalarAdapters)
                4 -> {
                    type = o8.d_2.b(StatusAdapter).d(reader, customScalarAdapters)
                }
                else -> break
            }
        }

        // Only cover and title are required. A missing id, subtitle or type stays null instead of
        // throwing.
        return PlaylistPreview(
            cover = cover!!,
            id = id,
            title = title!!,
            subtitle = subtitle,
            type = type
        )
    }

    override fun write(writer: s8.f, customScalarAdapters: o8.o_2, value: PlaylistPreview) {
        writer.J0("cover")
        o8.d_2.a.f(writer, customScalarAdapters, value.cover)
        writer.J0("id")
        o8.d_2.e.f(writer, customScalarAdapters, value.id)
        writer.J0("title")
        o8.d_2.a.f(writer, customScalarAdapters, value.title)
        writer.J0("subtitle")
        o8.d_2.e.f(writer, customScalarAdapters, value.subtitle)
        writer.J0("type")
        o8.d_2.b(StatusAdapter).f(writer, customScalarAdapters, value.type)
    }
}
