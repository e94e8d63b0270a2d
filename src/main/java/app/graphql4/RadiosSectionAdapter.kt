/*
 * Converts a RadiosSection to and from JSON, with d and f forwarding to read and write. read takes
 * __typename and the radios connection from the object, then lets RadioSectionFragmentAdapter read
 * the same object into the embedded fragment. write emits __typename and radios, then appends that
 * fragment's fields.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.BufferedJsonWriter
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.json2.writeAny

object RadiosSectionAdapter: Adapter<RadiosSection> {
    val RESPONSE_NAMES = listOf("__typename", "radios")
    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): RadiosSection =
        read(reader, customScalarAdapters)
    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RadiosSection) {
        write(writer, customScalarAdapters, value)
    }
    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): RadiosSection {
        var __typename: String? = null
        var radios: RadiosSection.RadiosConnection? = null
        var ralriNorCategoryPreviewFragment: RalriNorCategoryPreviewFragment? = null

        // Read the own fields; any other field name ends the loop
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> {
                    __typename = Adapters.a.d(reader, customScalarAdapters)
                }

                1 -> {
                    // On read, radios goes through ObjectAdapter around RadioItemAdapter2. On
                    // write, RadioItemAdapter2.f is called directly between its own i() and d()
                    // calls.
                    radios = ObjectAdapter(RadioItemAdapter2, true)
                        .d(reader, customScalarAdapters)
                }

                else -> break
            }
        }
        // Rewind so the fragment adapter reads the object from its start
        reader.l()
        ralriNorCategoryPreviewFragment = RadioSectionFragmentAdapter.read(reader, customScalarAdapters)
        // All three values are required, so a missing __typename or radios field makes !! throw.
        return RadiosSection(
            __typename = __typename!!,
            radios = radios!!,
            ralriNorCategoryPreviewFragment = ralriNorCategoryPreviewFragment!!
        )
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RadiosSection) {
        writer.J0("__typename")
        Adapters.a.f(writer, customScalarAdapters, value.__typename)
        writer.J0("radios")
        // Build the object in a map first unless the writer already is a map writer
        if (writer !is BufferedJsonWriter) {
            // When buffering, the radios output is collected in the BufferedJsonWriter, taken back
            // with e() and copied into writer by writeAny. If e() returns null, !! throws.
            val buffer = BufferedJsonWriter()
            buffer.i()
            RadioItemAdapter2.f(buffer, customScalarAdapters, value.radios)
            buffer.d()

            val root = buffer.e()!!
            writeAny(writer, root)
        } else {
            // A BufferedJsonWriter receives the radios output directly, with the same i() and d()
            // calls around it and no intermediate copy.
            writer.i()
            RadioItemAdapter2.f(writer, customScalarAdapters, value.radios)
            writer.d()
        }
        RadioSectionFragmentAdapter.RESPONSE_NAMES
        RadioSectionFragmentAdapter.write(writer, customScalarAdapters, value.ralriNorCategoryPreviewFragment)
    }
}
