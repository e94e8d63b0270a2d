package app.graphql.adapter

import app.graphql3.ArtistAlbumsPageQuery.Artist2
import app.graphql4.AlbumsDataAdapter

object FragmentWithTypenameAdapter : o8.b_2<Artist2> {

    val RESPONSE_NAMES = listOf("__typename")

    /**
     * Reads "__typename" first, then the albums data fragment from the same JSON object.
     */
    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): Artist2 {
        var typename: String? = null
        loop@ while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> typename = o8.d_2.a.d(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The fragment is read from the start of the same object
        reader.l()
        val fragment = AlbumsDataAdapter.read(reader, customScalarAdapters)

        // Throws if "__typename" never appeared in the response.
        return Artist2(__typename = typename!!, artistAlbumsPageFragment = fragment)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: Artist2) {
        writer.J0("__typename")
        o8.d_2.a.f(writer, customScalarAdapters, value.__typename)
        // Fragment fields follow "__typename" inside the same object, the layout that d reads
        // back.
        AlbumsDataAdapter.write(writer, customScalarAdapters, value.artistAlbumsPageFragment)
    }
}
