package app.graphql.adapter

import app.graphql3.UrlTransformQuery

object UrlAdapter : o8.b_2<UrlTransformQuery.UrlTransform> {
    val RESPONSE_NAMES: List<String> = listOf(
        "url"
    )

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): UrlTransformQuery.UrlTransform {
        var url: String? = null

        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> {
                    // url is cast to String?, so a null value is accepted.
                    url = o8.d_2.b(o8.d_2.a).d(reader, customScalarAdapters) as String?
                }

                else -> break
            }
        }

        // There is no !!, so an absent "url" also yields null rather than an exception.
        return UrlTransformQuery.UrlTransform(
            url = url
        )
    }

    override fun f(
        writer: s8.f,
        customScalarAdapters: o8.o_2,
        value: UrlTransformQuery.UrlTransform
    ) {
        writer.J0("url")
        // Written with the same adapter chain that d reads.
        o8.d_2.b(o8.d_2.a).f(writer, customScalarAdapters, value.url)
    }
}
