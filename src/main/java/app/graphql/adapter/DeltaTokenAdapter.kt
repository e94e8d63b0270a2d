/*
 * Converts FavoriteAlbumsDeltaSync to and from JSON through its only field, the deltaToken string,
 * which Adapters.a handles in both directions.
 */
package app.graphql.adapter

import app.graphql3.FavoriteAlbumsQuery.FavoriteAlbumsDeltaSync
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object DeltaTokenAdapter : Adapter<FavoriteAlbumsDeltaSync> {

    val RESPONSE_NAMES = listOf("deltaToken")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): FavoriteAlbumsDeltaSync {
        var deltaToken: String? = null
        // Each 0 from C0 replaces deltaToken with a newly read string; any other result ends the
        // loop.
        loop@ while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> deltaToken = Adapters.a.d(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // deltaToken!! throws NullPointerException if no string was read, so the result never
        // holds a null token.
        return FavoriteAlbumsDeltaSync(deltaToken = deltaToken!!)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavoriteAlbumsDeltaSync) {
        writer.J0("deltaToken")
        Adapters.a.f(writer, customScalarAdapters, value.deltaToken)
    }
}
