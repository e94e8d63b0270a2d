package app.graphql4

import app.graphql4.TrackPreviewConnectionFragmentAdapter as TrackPreviewConnectionAdapter

object ContentTypeAdapter : o8.b_2<Any> {
    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): LayoutItemTracksPlayFragment.TrackConnection {
        var typename: String? = null

        while (true) when (reader.C0(RESPONSE_KEYS)) {
            0 -> typename = o8.d_2.a.d(reader, customScalarAdapters)
            else -> break
        }

        reader.l()

        // Track-preview connection fields are read from the same reader after the key loop, so
        // this call must stay after it.
        val trackPreviewConnection = TrackPreviewConnectionAdapter.readFrom(reader, customScalarAdapters)

        // A missing "__typename" throws NullPointerException.
        return LayoutItemTracksPlayFragment.TrackConnection(typename!!, trackPreviewConnection)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: Any) {
        val trackConnection = value as LayoutItemTracksPlayFragment.TrackConnection
        // The write order mirrors d: typename first, then the connection fields.
        writer.J0("__typename"); o8.d_2.a.f(writer, customScalarAdapters, trackConnection.typename); TrackPreviewConnectionAdapter.writeTo(writer, customScalarAdapters, trackConnection.trackPreviewConnectionFragment)
    }


    @JvmField val RESPONSE_KEYS = listOf("__typename")
}
