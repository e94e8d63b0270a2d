package app.graphql3

import app.graphql.adapter.LiveRadiosAdapter5
import app.graphql4.ZenvoTorPlayFragment
import app.graphql2.b0_2
import app.graphql2.d0_2
import app.graphql2.d_2
import app.graphql2.o_2
import app.graphql2.y_2
import app.json2.f

data class ZenvoTorPlayQuery(val id: String, val imageSize: b0_2<Int>): d0_2<ZenvoTorPlayQuery.Data> {
    override fun a(
        writer: f,
        customScalarAdapters: o_2
    ) {
        // id is declared ID! in the query, so it is written on every call.
        writer.J0("id")
        d_2.a.f(writer, customScalarAdapters, this@ZenvoTorPlayQuery.id)
        // imageSize is written only when a value is present
        if (imageSize is b0_2.b_2) {
          // Omitting the key rather than writing null lets the query's default of 512 apply. An
          // explicit null would override that default.
          writer.J0("imageSize")
          d_2.d(d_2.f_3).f(writer, customScalarAdapters, imageSize)
        }
    }
    data class Data(
        val liveRadios: LiveRadios
    ) : d0_2.a_2
    data class Radio(
        val __typename: String,
        val zenvoTorPlayFragment: ZenvoTorPlayFragment
    )
    /**
     * radio is null when no live radio matches the id.
     */
    data class LiveRadios(
        val radio: Radio?
    )
    override fun b(): y_2<Data> = d_2.c(LiveRadiosAdapter5)
    override fun c(): String = "8e185bf640b74bde0745679f8c69b5e0e6c960e8aa7a9a1506bde69e629de611"
    override fun d(): String = "query zenvoTorPlay(\$id: ID!, \$imageSize: Int = 512 ) { liveRadios { radio(id: \$id) { __typename ...ZenvoTorPlayFragment } } }  fragment ZenvoTorLinkFragment on ZenvoTor { id title category { id } }  fragment ZenvoTorPreviewFragment on ZenvoTor { __typename ...ZenvoTorLinkFragment cover(size: \$imageSize) share description playbackContext }  fragment ZenvoTorPlayFragment on ZenvoTor { __typename ...ZenvoTorPreviewFragment stream }"
    override fun name(): String = "zenvoTorPlay"
}
