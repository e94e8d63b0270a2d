package app.graphql.adapter

import fragment.ConnectionFragmentAdapter
import app.graphql2.b_2
import app.graphql2.d_2
import app.graphql2.o_2
import app.graphql3.ZenvoTorCategoryLiveRadiosPaginationQuery
import app.json2.e_2

object TypedNodeAdapter7 : b_2<ZenvoTorCategoryLiveRadiosPaginationQuery.Radios> {
    val FIELD_NAMES = listOf(
        "__typename"
    )

    /**
     * Reads __typename first, then the whole object again for the fragment.
     */
    override fun d(reader: e_2, customScalarAdapters: o_2): ZenvoTorCategoryLiveRadiosPaginationQuery.Radios {
        var typename: String? = null
        while (true) {
            when (reader.C0(FIELD_NAMES)) {
                0 -> typename = d_2.a.d(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewind so the fragment adapter reads the same object again
        reader.l()
        val connectionFragment = ConnectionFragmentAdapter.fromJson(reader, customScalarAdapters)
        // typename!! throws if __typename was absent, even when the fragment parsed.
        return ZenvoTorCategoryLiveRadiosPaginationQuery.Radios(
            __typename = typename!!,
            zenvoTorPreviewConnectionFragment = connectionFragment
        )
    }

    override fun f(writer: s8.f, customScalarAdapters: o_2, value: ZenvoTorCategoryLiveRadiosPaginationQuery.Radios) {
        // The fragment's output follows __typename in the same writer, with no key of its own.
        writer.J0("__typename")
        d_2.a.f(writer, customScalarAdapters, value.__typename)
        ConnectionFragmentAdapter.RESPONSE_NAMES
        ConnectionFragmentAdapter.toJson(writer, customScalarAdapters, value.zenvoTorPreviewConnectionFragment)
    }
}
