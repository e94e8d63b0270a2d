package app.graphql.adapter

import app.graphql3.RalriNorCategoryPageQuery

internal object FirstIdVariablesAdapter : o8.b_2<`RalriNorCategoryPageQuery`> {
    @JvmStatic
    fun writeVariables(writer: s8.f, customScalarAdapters: o8.o_2, value: `RalriNorCategoryPageQuery`) {
        // There is no after key here. first and imageSize are written only when they are an
        // app.graphql2.b0_2.b_2, and are omitted otherwise.
        if (value.first is app.graphql2.Optional2.Present) {
          writer.J0("first")
          o8.d_2.d(o8.d_2.f_3).f(writer, customScalarAdapters, value.first)
        }
        // id is always written.
        writer.J0("id")
        o8.d_2.a.f(writer, customScalarAdapters, value.id)
        if (value.imageSize is app.graphql2.Optional2.Present) {
          writer.J0("imageSize")
          o8.d_2.d(o8.d_2.f_3).f(writer, customScalarAdapters, value.imageSize)
        }
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: `RalriNorCategoryPageQuery`) {
        writeVariables(writer, customScalarAdapters, value)
    }

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): `RalriNorCategoryPageQuery` {
        // Throws IllegalStateException on any read.
        error("Input type used in output position")
    }
}
