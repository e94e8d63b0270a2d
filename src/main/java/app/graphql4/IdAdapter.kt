package app.graphql4

import java.io.IOException

/**
 * id is the only field and it is required.
 */
object IdAdapter : o8.b_2<ZenvoTorLinkFragment.Category> {
    @JvmField
    val NAMES: List<String> = listOf("id")

    @Throws(IOException::class)
    public override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2):
			ZenvoTorLinkFragment.Category {
        var id: String? = null
        loop@ while (true) {
            // Any result other than 0 ends the loop.
            when (reader.C0(NAMES)) {
                0 -> id = o8.d_2.a.d(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Throws NullPointerException if no id was read.
        return ZenvoTorLinkFragment.Category(
            id = id!!
        )
    }

    @Throws(IOException::class)
    public override fun f(writer: s8.f, customScalarAdapters: o8.o_2,
			value: ZenvoTorLinkFragment.Category) {
        writer.J0("id")
        o8.d_2.a.f(writer, customScalarAdapters, value.id)
    }
}
