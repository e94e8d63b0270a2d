package app.graphql.adapter

import app.graphql3.ZenvoTorZenvoTorCategoryLinkQuery
import app.graphql4.IdTitleAdapter6
import app.graphql2.b_2
import app.graphql2.d_2
import app.graphql2.o_2
import app.json2.e_2
import app.json2.f

/**
 * Typed as b_2<Any>. Write casts its value to Category, and read returns a Category.
 */
object ProfileNodeAdapter : b_2<Any> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun d(
        reader: e_2,
        customScalarAdapters: o_2
    ): ZenvoTorZenvoTorCategoryLinkQuery.Category {
        var typename: String? = null

        loop@ while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> typename = d_2.a.d(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Must come after the typename loop and before the fragment read on the same reader.
        reader.l()
        val zenvoTorCategoryLinkFragment = IdTitleAdapter6.fromJson(reader, customScalarAdapters)
        // Throws NullPointerException when "__typename" never arrived.
        return ZenvoTorZenvoTorCategoryLinkQuery.Category(
            __typename = typename!!,
            zenvoTorCategoryLinkFragment = zenvoTorCategoryLinkFragment,
        )
    }

    override fun f(
        writer: f,
        customScalarAdapters: o_2,
        value: Any,
    ) {
        // Any other value type throws ClassCastException before output starts.
        value as ZenvoTorZenvoTorCategoryLinkQuery.Category
        writer.J0("__typename")
        d_2.a.f(writer, customScalarAdapters, value.__typename)
        IdTitleAdapter6.RESPONSE_NAMES

        // The fragment's fields continue the same object after "__typename".
        IdTitleAdapter6.toJson(writer, customScalarAdapters, value.zenvoTorCategoryLinkFragment)
    }
}
