/*
 * A singleton adapter that reads a category object down to its required id and writes it back as
 * the single id field.
 */
package app.graphql4

import java.io.IOException
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object IdAdapter : Adapter<ZenvoTorLinkFragment.Category> {
    @JvmField
    val NAMES: List<String> = listOf("id")

    @Throws(IOException::class)
    public override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
			ZenvoTorLinkFragment.Category {
        var id: String? = null
        loop@ while (true) {
            when (reader.C0(NAMES)) {
                0 -> id = Adapters.a.d(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // An object with no id leaves id null, and id!! then throws NullPointerException instead
        // of returning a Category.
        return ZenvoTorLinkFragment.Category(
            id = id!!
        )
    }

    @Throws(IOException::class)
    public override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
			value: ZenvoTorLinkFragment.Category) {
        writer.J0("id")
        Adapters.a.f(writer, customScalarAdapters, value.id)
    }
}
