/*
 * Fetches one live radio by id as a GraphQL operation, writing its variables by hand in a() rather
 * than through a separate adapter. The response root is liveRadios instead of catalog. A nullable
 * Radio wraps ZenvoTorPlayFragment, which extends the preview fragment with stream.
 */
package app.graphql3

import app.graphql.adapter.LiveRadiosAdapter5
import app.graphql4.ZenvoTorPlayFragment
import app.graphql2.b0_2
import app.graphql2.d0_2
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonWriter

data class ZenvoTorPlayQuery(val id: String, val imageSize: b0_2<Int>): d0_2<ZenvoTorPlayQuery.Data> {
    override fun a(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // id is always written, through Adapters.a. When imageSize is left out, GraphQL applies
        // the $imageSize default of 512 from the query text.
        writer.J0("id")
        Adapters.a.f(writer, customScalarAdapters, this@ZenvoTorPlayQuery.id)
        // imageSize is written only when a value is present
        if (imageSize is b0_2.b_2) {
          writer.J0("imageSize")
          Adapters.d(Adapters.f_3).f(writer, customScalarAdapters, imageSize)
        }
    }
    data class Data(
        val liveRadios: LiveRadios
    ) : d0_2.a_2
    data class Radio(
        val __typename: String,
        val zenvoTorPlayFragment: ZenvoTorPlayFragment
    )
    data class LiveRadios(
        val radio: Radio?
    )
    override fun b(): ObjectAdapter<Data> = Adapters.c(LiveRadiosAdapter5)
    override fun c(): String = "8e185bf640b74bde0745679f8c69b5e0e6c960e8aa7a9a1506bde69e629de611"
    override fun d(): String = "query zenvoTorPlay(\$id: ID!, \$imageSize: Int = 512 ) { liveRadios { radio(id: \$id) { __typename ...ZenvoTorPlayFragment } } }  fragment ZenvoTorLinkFragment on ZenvoTor { id title category { id } }  fragment ZenvoTorPreviewFragment on ZenvoTor { __typename ...ZenvoTorLinkFragment cover(size: \$imageSize) share description playbackContext }  fragment ZenvoTorPlayFragment on ZenvoTor { __typename ...ZenvoTorPreviewFragment stream }"
    override fun name(): String = "zenvoTorPlay"
}
