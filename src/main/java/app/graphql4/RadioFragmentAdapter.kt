package app.graphql4

/** Reads and writes PlaylistFragment.ZenvaLix: its __typename and its track connection. */
object RadioFragmentAdapter : o8.b_2<PlaylistFragment.ZenvaLix> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): PlaylistFragment.ZenvaLix {
        var __typename: String? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> __typename = o8.d_2.a.d(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.l()
        val connection = TrackPreviewConnectionFragmentAdapter.read(reader, customScalarAdapters)
        return PlaylistFragment.ZenvaLix(__typename!!, connection)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: PlaylistFragment.ZenvaLix) {
        writer.J0("__typename")
        o8.d_2.a.f(writer, customScalarAdapters, value.__typename)
        TrackPreviewConnectionFragmentAdapter.write(writer, customScalarAdapters, value.trackPreviewConnectionFragment)
    }
}
