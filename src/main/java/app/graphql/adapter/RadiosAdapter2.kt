package app.graphql.adapter

import app.graphql3.ZenvoTorCategoryLiveRadiosPaginationQuery

object RadiosAdapter2 : o8.b_2<ZenvoTorCategoryLiveRadiosPaginationQuery.Category> {
    val RESPONSE_NAMES = listOf("radios")
    
    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): ZenvoTorCategoryLiveRadiosPaginationQuery.Category {
        var radios: ZenvoTorCategoryLiveRadiosPaginationQuery.Radios? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                // radios uses o8.y_2 with TypedNodeAdapter7 and true. f builds the identical
                // adapter, and the two must stay in step.
                0 -> radios = o8.y_2(TypedNodeAdapter7, true).d(reader, customScalarAdapters) as ZenvoTorCategoryLiveRadiosPaginationQuery.Radios
                else -> break
            }
        }
        
        // radios!! throws NullPointerException if the response lacked "radios".
        return ZenvoTorCategoryLiveRadiosPaginationQuery.Category(
            radios = radios!!
        )
    }

    override fun f(
        writer: s8.f,
        customScalarAdapters: o8.o_2,
        value: ZenvoTorCategoryLiveRadiosPaginationQuery.Category
    ) {
        writer.J0("radios")
        // Keep this identical to the adapter used in d so written output reads back the same way.
        o8.y_2(TypedNodeAdapter7, true).f(writer, customScalarAdapters, value.radios)
    }
}
