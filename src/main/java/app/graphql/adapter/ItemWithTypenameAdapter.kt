package app.graphql.adapter

import app.graphql3.LayoutItemPageQuery
import app.graphql3.LayoutItemPageQuery.LayoutItem
import app.graphql4.TypenameCompositeAdapter

object ItemWithTypenameAdapter : o8.b_2<LayoutItemPageQuery.LayoutItem> {

    val RESPONSE_NAMES = listOf("__typename")

    /**
     * Reads "__typename", then parses the layout item fragment from that same object, so both come
     * from one JSON object.
     */
    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): LayoutItem {
        var __typename: String? = null
        loop@ while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> __typename = o8.d_2.a.d(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The fragment is read from the start of the same object
        reader.l()
        val fragment = TypenameCompositeAdapter.fromJson(reader, customScalarAdapters)

        // Throws if "__typename" was absent.
        return LayoutItem(typename = __typename!!, layoutItemPageFragment = fragment)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: LayoutItem) {
        writer.J0("__typename")
        o8.d_2.a.f(writer, customScalarAdapters, value.typename)
        // Fragment fields are written right after "__typename", in the same object.
        TypenameCompositeAdapter.toJson(writer, customScalarAdapters, value.layoutItemPageFragment)
    }
}
