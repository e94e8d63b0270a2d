/*
 * Maps ArtistAppearsOnAlbumsPageFragment to and from a JSON object holding a "__typename" string,
 * an "appearsOnAlbums" object and the fields of an artist-link fragment at the same level. Reading
 * first collects the two named keys, then calls l() and passes the reader to
 * ArtistLinkFragmentAdapter.read for the fragment. Writing emits the two keys and then lets
 * ArtistLinkFragmentAdapter.write add its fields to the same writer. In both directions the
 * fragment step comes after the named keys.
 */
package app.graphql4

import app.graphql.adapter.TypenamedEntityAdapter
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.BufferedJsonWriter
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.json2.writeAny

@Suppress("UNCHECKED_CAST")
object ArtistAlbumsAdapter : Adapter<ArtistAppearsOnAlbumsPageFragment> {
    @JvmField val RESPONSE_KEYS = listOf("__typename", "appearsOnAlbums")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ArtistAppearsOnAlbumsPageFragment = reader.readFrom(customScalarAdapters)

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArtistAppearsOnAlbumsPageFragment) = writer.writeTo(customScalarAdapters, value)


    @JvmStatic
    fun JsonReader2.readFrom(customScalarAdapters: CustomScalarAdapters): ArtistAppearsOnAlbumsPageFragment {
        var typename: String? = null
        var appearsOnAlbums: ArtistAppearsOnAlbumsPageFragment.AppearsOnAlbums? = null

        // 0 and 1 are positions in RESPONSE_KEYS; any other result ends the loop.
        while (true) {
            when (C0(RESPONSE_KEYS)) {
                0 -> typename = Adapters.a.d(this, customScalarAdapters)
                1 -> appearsOnAlbums = ObjectAdapter(TypenamedEntityAdapter, true).d(this, customScalarAdapters) as ArtistAppearsOnAlbumsPageFragment.AppearsOnAlbums
                else -> break
            }
        }

        // With the named keys done, l() is called before the same reader goes to the artist-link
        // adapter.
        l()

        val artistLink = ArtistLinkFragmentAdapter.read(this, customScalarAdapters)

        // A missing "__typename" or "appearsOnAlbums" throws NullPointerException; artistLink is
        // used as returned.
        return ArtistAppearsOnAlbumsPageFragment(typename!!, appearsOnAlbums!!, artistLink)
    }


    @JvmStatic
    fun JsonWriter.writeTo(customScalarAdapters: CustomScalarAdapters, value: ArtistAppearsOnAlbumsPageFragment) {
        J0("__typename"); Adapters.a.f(this, customScalarAdapters, value.typename)
        J0("appearsOnAlbums")
        // Buffered object: unless already writing into a map, the object is built in a map writer first
        if (this !is BufferedJsonWriter) {
            val bufferWriter = BufferedJsonWriter()
            bufferWriter.i()
            TypenamedEntityAdapter.f(bufferWriter, customScalarAdapters, value.appearsOnAlbums)
            bufferWriter.d()
            writeAny(this, bufferWriter.e()!!)
        } else {
            i()
            TypenamedEntityAdapter.f(this, customScalarAdapters, value.appearsOnAlbums)
            d()
        }
        // Called after appearsOnAlbums, so the fragment's fields follow the two named keys on the
        // same writer.
        ArtistLinkFragmentAdapter.write(this, customScalarAdapters, value.artistLink)
    }
}
