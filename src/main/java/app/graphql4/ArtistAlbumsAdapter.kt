package app.graphql4

import app.graphql.adapter.TypenamedEntityAdapter

@Suppress("UNCHECKED_CAST")
object ArtistAlbumsAdapter : o8.b_2<ArtistAppearsOnAlbumsPageFragment> {
    @JvmField val RESPONSE_KEYS = listOf("__typename", "appearsOnAlbums")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): ArtistAppearsOnAlbumsPageFragment = reader.readFrom(customScalarAdapters)

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: ArtistAppearsOnAlbumsPageFragment) = writer.writeTo(customScalarAdapters, value)


    /**
     * Reads "__typename" and "appearsOnAlbums" by their index in RESPONSE_KEYS, then the
     * artist-link fields from the same reader.
     */
    @JvmStatic
    fun s8.e_2.readFrom(customScalarAdapters: o8.o_2): ArtistAppearsOnAlbumsPageFragment {
        var typename: String? = null
        var appearsOnAlbums: ArtistAppearsOnAlbumsPageFragment.AppearsOnAlbums? = null

        while (true) {
            when (C0(RESPONSE_KEYS)) {
                0 -> typename = o8.d_2.a.d(this, customScalarAdapters)
                1 -> appearsOnAlbums = o8.y_2(TypenamedEntityAdapter, true).d(this, customScalarAdapters) as ArtistAppearsOnAlbumsPageFragment.AppearsOnAlbums
                else -> break
            }
        }

        l()

        val artistLink = ArtistLinkFragmentAdapter.read(this, customScalarAdapters)

        // Both keyed fields are required. Either one missing throws NullPointerException, and the
        // cast above throws ClassCastException on another type.
        return ArtistAppearsOnAlbumsPageFragment(typename!!, appearsOnAlbums!!, artistLink)
    }


    @JvmStatic
    fun s8.f.writeTo(customScalarAdapters: o8.o_2, value: ArtistAppearsOnAlbumsPageFragment) {
        J0("__typename"); o8.d_2.a.f(this, customScalarAdapters, value.typename)
        J0("appearsOnAlbums")
        // Buffered object: unless already writing into a map, the object is built in a map writer first
        if (this !is s8.h_2) {
            val bufferWriter = s8.h_2()
            bufferWriter.i()
            TypenamedEntityAdapter.f(bufferWriter, customScalarAdapters, value.appearsOnAlbums)
            bufferWriter.d()
            s8.a_2.a(this, bufferWriter.e()!!)
        } else {
            i()
            TypenamedEntityAdapter.f(this, customScalarAdapters, value.appearsOnAlbums)
            d()
        }
        // The artist-link fields are written after the keyed ones, mirroring the order readFrom
        // consumes them.
        ArtistLinkFragmentAdapter.write(this, customScalarAdapters, value.artistLink)
    }
}
