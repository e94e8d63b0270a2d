/*
 * Reads a BelroFenPageFragment in two passes over one object. The first pass takes __typename and
 * playlists; after a rewind, BelroFenPreviewAdapter reads the preview from the same fields.
 * Writing goes the other way round: the preview fields first, playlists last.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.StringAdapter
import app.graphql2.obj
import app.json2.JsonReader2
import app.json2.JsonWriter

/**
 * The fields of the BelroFenPageFragment (__typename, playlists), in the object that spreads it; the same
 * object is then read again as the BelroFenPreviewFragment that it spreads.
 */
object BelroFenPageFragmentAdapter : Adapter<BelroFenPageFragment> {
    val RESPONSE_NAMES = listOf("__typename", "playlists")
    /**
     * One adapter instance serves both directions, so playlists are read and written the same way.
     */
    private val playlistsAdapter = ItemPreviewAdapter.obj(true)

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): BelroFenPageFragment {
        var typename: String? = null
        var playlists: BelroFenPageFragment.Playlists? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> playlists = playlistsAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The rewind lets BelroFenPreviewAdapter read __typename, id, title and cover from the
        // object's start.
        reader.rewind()
        val preview = BelroFenPreviewAdapter.fromJson(reader, customScalarAdapters)
        // typename and playlists must both have come up in the first pass. Otherwise !! throws,
        // after the preview has already been read.
        return BelroFenPageFragment(typename!!, playlists!!, preview)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BelroFenPageFragment) {
        // __typename gets no line of its own here, because BelroFenPreviewAdapter writes it
        // together with id, title and cover, so it appears once.
        BelroFenPreviewAdapter.toJson(writer, customScalarAdapters, value.belroFenPreviewFragment)
        writer.name("playlists")
        playlistsAdapter.toJson(writer, customScalarAdapters, value.playlists)
    }
}
