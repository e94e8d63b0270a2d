package app.graphql.adapter

import app.graphql4.PagedItemsAdapter3
import app.graphql2.b_2
import app.graphql2.d_2
import app.graphql2.o_2
import app.graphql3.PlaylistTracksPaginationQuery
import app.json2.e_2

object TypenameWrapperAdapter3 : b_2<PlaylistTracksPaginationQuery.Tracks> {
    val FIELD_NAMES = listOf(
        "__typename"
    )

    /**
     * Only __typename is read here; all other fields come from PagedItemsAdapter3 after the
     * rewind.
     */
    override fun d(reader: e_2, customScalarAdapters: o_2): PlaylistTracksPaginationQuery.Tracks {
        var typename: String? = null
        while (true) {
            when (reader.C0(FIELD_NAMES)) {
                0 -> typename = d_2.a.d(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewind so the fragment adapter reads the same object again
        reader.l()
        val playlistTrackPreviewConnectionFragment = PagedItemsAdapter3.fromJson(reader, customScalarAdapters)
        // typename!! throws if __typename was absent.
        return PlaylistTracksPaginationQuery.Tracks(
            typename = typename!!,
            playlistTrackPreviewConnectionFragment = playlistTrackPreviewConnectionFragment
        )
    }

    /**
     * __typename goes first, then PagedItemsAdapter3 writes its fields into the same writer.
     */
    override fun f(writer: s8.f, customScalarAdapters: o_2, value: PlaylistTracksPaginationQuery.Tracks) {
        writer.J0("__typename")
        d_2.a.f(writer, customScalarAdapters, value.typename)
        PagedItemsAdapter3.RESPONSE_NAMES
        PagedItemsAdapter3.toJson(writer, customScalarAdapters, value.playlistTrackPreviewConnectionFragment)
    }
}
