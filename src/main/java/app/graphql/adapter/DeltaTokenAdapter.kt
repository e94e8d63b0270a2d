package app.graphql.adapter

import app.graphql3.FavoriteAlbumsQuery.FavoriteAlbumsDeltaSync

/**
 * Maps the delta sync result, whose only field is the "deltaToken" string.
 */
object DeltaTokenAdapter : o8.b_2<FavoriteAlbumsDeltaSync> {

    val RESPONSE_NAMES = listOf("deltaToken")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): FavoriteAlbumsDeltaSync {
        var deltaToken: String? = null
        loop@ while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> deltaToken = o8.d_2.a.d(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing "deltaToken" throws here rather than producing a null token.
        return FavoriteAlbumsDeltaSync(deltaToken = deltaToken!!)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: FavoriteAlbumsDeltaSync) {
        writer.J0("deltaToken")
        o8.d_2.a.f(writer, customScalarAdapters, value.deltaToken)
    }
}
