/*
 * Maps PlaylistFragment to and from a JSON object holding a "__typename" string, a "zenvaLix"
 * object and the fields of a zenvaLix preview fragment at the same level. Reading collects the two
 * keys, calls l(), then hands the reader to ZenvaLixPreviewAdapter.readFrom. Writing emits the
 * keys and then calls ZenvaLixPreviewAdapter.write on the same writer. The nested "zenvaLix"
 * object goes through TypenameWrapperAdapter2, wrapped in ObjectAdapter when read and written
 * directly or through a buffer when written.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.BufferedJsonWriter
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.json2.writeAny

@Suppress("UNCHECKED_CAST")
object ZenvaLixAdapter : Adapter<PlaylistFragment> {
    @JvmField val RESPONSE_KEYS = listOf("__typename", "zenvaLix")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PlaylistFragment = reader.readFrom(customScalarAdapters)

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlaylistFragment) = writer.writeTo(customScalarAdapters, value)


    /**
     * Index 0 is "__typename" and 1 is "zenvaLix", following RESPONSE_KEYS; reordering that
     * list would swap the branches.
     */
    @JvmStatic
    fun JsonReader2.readFrom(customScalarAdapters: CustomScalarAdapters): PlaylistFragment {
        var typename: String? = null
        var zenvaLix: PlaylistFragment.ZenvaLix? = null

        while (true) {
            when (C0(RESPONSE_KEYS)) {
                0 -> typename = Adapters.a.d(this, customScalarAdapters)
                // The nested object is cast to PlaylistFragment.ZenvaLix; a different runtime type
                // throws ClassCastException.
                1 -> zenvaLix = ObjectAdapter(TypenameWrapperAdapter2, true).d(this, customScalarAdapters) as PlaylistFragment.ZenvaLix
                else -> break
            }
        }

        // The preview fields are read only after l(), from the same reader.
        l()
        val zenvaLixPreview = ZenvaLixPreviewAdapter.readFrom(this, customScalarAdapters)

        // A missing "__typename" or "zenvaLix" throws NullPointerException.
        return PlaylistFragment(typename!!, zenvaLix!!, zenvaLixPreview)
    }


    @JvmStatic
    fun JsonWriter.writeTo(customScalarAdapters: CustomScalarAdapters, value: PlaylistFragment) {
        J0("__typename"); Adapters.a.f(this, customScalarAdapters, value.typename)
        J0("zenvaLix")
        // Buffered object: unless already writing into a map, the object is built in a map writer first
        if (this !is BufferedJsonWriter) {
            val bufferWriter = BufferedJsonWriter()
            bufferWriter.i()
            TypenameWrapperAdapter2.f(bufferWriter, customScalarAdapters, value.zenvaLix)
            bufferWriter.d()
            // e() must give a non-null result, which writeAny then takes together with the outer
            // writer.
            writeAny(this, bufferWriter.e()!!)
        } else {
            i()
            TypenameWrapperAdapter2.f(this, customScalarAdapters, value.zenvaLix)
            d()
        }

        // Called last, after both named keys, on the same writer.
        ZenvaLixPreviewAdapter.write(this, customScalarAdapters, value.zenvaLixPreview)
    }
}
