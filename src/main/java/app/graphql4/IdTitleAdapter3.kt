/*
 * Reads and writes IdTitle as its id and title fields. The logic lives in the companion fromJson
 * and toJson, and d and f forward to them.
 */
package app.graphql4

import java.io.IOException
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

class IdTitleAdapter3 : Adapter<IdTitle> {

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): IdTitle =
        fromJson(reader, customScalarAdapters)

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IdTitle) {
        toJson(writer, customScalarAdapters, value)
    }

    companion object {
        @JvmField
        val NAMES: List<String> = listOf(
            "id",
            "title",
        )

        @JvmStatic
        @Throws(IOException::class)
        fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): IdTitle {
            var id: String? = null
            var title: String? = null
            // Each branch only sets its own local, so the fields may arrive in either order. A
            // repeated name overwrites the earlier value, and the loop ends on any C0 result other
            // than 0 or 1.
            loop@ while (true) {
                when (reader.C0(NAMES)) {
                    0 -> id = Adapters.a.d(reader, customScalarAdapters)
                    1 -> title = Adapters.a.d(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Both fields are required: a missing id or title makes !! throw NullPointerException.
            return IdTitle(
                id = id!!,
                title = title!!
            )
        }

        @JvmStatic
        @Throws(IOException::class)
        fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: IdTitle,
        ) {
            // Writes in NAMES order, id and then title.
            writer.J0("id")
            Adapters.a.f(writer, customScalarAdapters, value.id)
            writer.J0("title")
            Adapters.a.f(writer, customScalarAdapters, value.title)
        }
    }
}
