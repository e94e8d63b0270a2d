package app.graphql4

/**
 * This builds ExternalLinks.RadioSection, and its fragment comes from RadioSectionFragmentAdapter.
 */
object ArtistHeaderSectionAdapter: o8.b_2<ExternalLinks.RadioSection> {

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): ExternalLinks.RadioSection {
        var __typename:String? = null
        while(true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> __typename = o8.d_2.a.d(reader, customScalarAdapters)
                else -> break
            }
        }

        reader.l()
        val ralriNorCategoryPreviewFragment = RadioSectionFragmentAdapter.read(reader, customScalarAdapters)

        // __typename!! throws NullPointerException if the loop stopped before branch 0, even
        // though the section fragment was already read.
        return ExternalLinks.RadioSection(__typename!!, ralriNorCategoryPreviewFragment)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: ExternalLinks.RadioSection) {
        writer.J0("__typename")
        o8.d_2.a.f(writer, customScalarAdapters, value.__typename)

        val tmpmixRadioCategoryPreviewFragment = RadioSectionFragmentAdapter.RESPONSE_NAMES
        RadioSectionFragmentAdapter.write(writer, customScalarAdapters, value.ralriNorCategoryPreviewFragment)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
