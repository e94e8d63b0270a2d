package app.graphql4

import java.io.IOException

/**
 * d and f only forward to the companion functions, so both entry points behave the same.
 */
class IdTitleAdapter3 : o8.b_2<IdTitle> {

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): IdTitle =
        fromJson(reader, customScalarAdapters)

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: IdTitle) {
        toJson(writer, customScalarAdapters, value)
    }

    companion object {
        /**
         * The when branches below are numbered in this list's order. Reordering it without the
         * branches swaps id and title.
         */
        @JvmField
        val NAMES: List<String> = listOf(
            "id",
            "title",
        )

        @JvmStatic
        @Throws(IOException::class)
        fun fromJson(reader: s8.e_2, customScalarAdapters: o8.o_2): IdTitle {
            var id: String? = null
            var title: String? = null
            loop@ while (true) {
                when (reader.C0(NAMES)) {
                    0 -> id = o8.d_2.a.d(reader, customScalarAdapters)
                    1 -> title = o8.d_2.a.d(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // If either field is still null when the loop ends, this throws NullPointerException,
            // and no partial IdTitle is built.
            return IdTitle(
                id = id!!,
                title = title!!
            )
        }

        @JvmStatic
        @Throws(IOException::class)
        fun toJson(
            writer: s8.f,
            customScalarAdapters: o8.o_2,
            value: IdTitle,
        ) {
            // The calls run id then title, the same order as NAMES.
            writer.J0("id")
            o8.d_2.a.f(writer, customScalarAdapters, value.id)
            writer.J0("title")
            o8.d_2.a.f(writer, customScalarAdapters, value.title)
        }
    }
}
