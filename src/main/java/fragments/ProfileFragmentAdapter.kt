/*
 * Converts app.graphql4.ProfileFragment to and from JSON one field at a time. Reading loops over
 * the object and stores each field by its index in RESPONSE_NAMES, then builds the fragment once
 * the loop ends. Writing emits the same six names in the same order.
 */
package fragments

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/** Reads and writes app.graphql4.ProfileFragment: its fields. */
object ProfileFragmentAdapter : Adapter<app.graphql4.ProfileFragment> {
    val RESPONSE_NAMES = listOf("color", "description", "id", "title", "current", "master")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): app.graphql4.ProfileFragment {
        var color: String? = null
        var description: String? = null
        var id: String? = null
        var title: String? = null
        var current: Boolean? = null
        var master: Boolean? = null
        while (true) {
            // A result from 0 to 5 picks the field at that index of RESPONSE_NAMES, and any other
            // result ends the loop, so a field absent from the JSON stays null.
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> color = Adapters.a.d(reader, customScalarAdapters)
                // Description is the only field read through Adapters.e, and it is passed on
                // without !!, so it may be null in the result.
                1 -> description = Adapters.e.d(reader, customScalarAdapters)
                2 -> id = Adapters.a.d(reader, customScalarAdapters)
                3 -> title = Adapters.a.d(reader, customScalarAdapters)
                4 -> current = Adapters.c.d(reader, customScalarAdapters)
                5 -> master = Adapters.c.d(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing field other than description throws a NullPointerException here, so current
        // and master must be present even when false.
        return app.graphql4.ProfileFragment(color = color!!, description = description, id = id!!, title = title!!, current = current!!, master = master!!)
    }

    /**
     * Each value is written through the same adapter its field is read with, in RESPONSE_NAMES
     * order.
     */
    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql4.ProfileFragment) {
        writer.J0("color")
        Adapters.a.f(writer, customScalarAdapters, value.color)
        writer.J0("description")
        Adapters.e.f(writer, customScalarAdapters, value.description)
        writer.J0("id")
        Adapters.a.f(writer, customScalarAdapters, value.id)
        writer.J0("title")
        Adapters.a.f(writer, customScalarAdapters, value.title)
        writer.J0("current")
        Adapters.c.f(writer, customScalarAdapters, value.current)
        writer.J0("master")
        Adapters.c.f(writer, customScalarAdapters, value.master)
    }
}
