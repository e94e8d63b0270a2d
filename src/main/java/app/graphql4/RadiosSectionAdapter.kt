package app.graphql4

object RadiosSectionAdapter: o8.b_2<RadiosSection> {
    /**
     * The when branches in read assume this order: 0 is __typename and 1 is radios. Reorder the
     * branches along with the list.
     */
    val RESPONSE_NAMES = listOf("__typename", "radios")
    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): RadiosSection =
        read(reader, customScalarAdapters)
    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: RadiosSection) {
        write(writer, customScalarAdapters, value)
    }
    override fun read(reader: s8.e_2, customScalarAdapters: o8.o_2): RadiosSection {
        var __typename: String? = null
        var radios: RadiosSection.RadiosConnection? = null
        var ralriNorCategoryPreviewFragment: RalriNorCategoryPreviewFragment? = null

        // Read the own fields; any other field name ends the loop
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> {
                    __typename = o8.d_2.a.d(reader, customScalarAdapters)
                }

                1 -> {
                    // A missing radios field does not fail here. It fails at the !! when the
                    // result is built.
                    radios = o8.y_2(RadioItemAdapter2, true)
                        .d(reader, customScalarAdapters)
                }

                else -> break
            }
        }
        // Rewind so the fragment adapter reads the object from its start
        reader.l()
        ralriNorCategoryPreviewFragment = RadioSectionFragmentAdapter.read(reader, customScalarAdapters)
        // Each !! throws NullPointerException when __typename, radios or the fragment is absent.
        return RadiosSection(
            __typename = __typename!!,
            radios = radios!!,
            ralriNorCategoryPreviewFragment = ralriNorCategoryPreviewFragment!!
        )
    }

    /**
     * The own fields go first, then RadioSectionFragmentAdapter gets the same writer. This mirrors
     * read, which takes the own fields before the fragment.
     */
    override fun write(writer: s8.f, customScalarAdapters: o8.o_2, value: RadiosSection) {
        writer.J0("__typename")
        o8.d_2.a.f(writer, customScalarAdapters, value.__typename)
        writer.J0("radios")
        // Build the object in a map first unless the writer already is a map writer
        if (writer !is s8.h_2) {
            val buffer = s8.h_2()
            buffer.i()
            RadioItemAdapter2.f(buffer, customScalarAdapters, value.radios)
            buffer.d()

            // Throws NullPointerException if buffer.e() returns null.
            val root = buffer.e()!!
            s8.a_2.a(writer, root)
        } else {
            writer.i()
            RadioItemAdapter2.f(writer, customScalarAdapters, value.radios)
            writer.d()
        }
        RadioSectionFragmentAdapter.RESPONSE_NAMES
        RadioSectionFragmentAdapter.write(writer, customScalarAdapters, value.ralriNorCategoryPreviewFragment)
    }
}
