/*
 * Maps FavouriteArtistPreviewConnectionFragment to and from its three fields. d fills totalCount,
 * pageInfo and items from the index that reader.C0 yields against RESPONSE_NAMES, then builds the
 * model after the loop. f writes the same names through writer.J0 in a fixed order. pageInfo goes
 * through PreviewFragmentAdapter2 and each item through WrapperFragmentAdapter, each wrapped in
 * Adapters calls.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/** Reads and writes app.graphql4.FavouriteArtistPreviewConnectionFragment: its fields. */
object FavouriteArtistPreviewConnectionAdapter : Adapter<app.graphql4.FavouriteArtistPreviewConnectionFragment> {
    /**
     * Positions 0, 1 and 2 line up with the when branches in d, so this list and those branches
     * must change together.
     */
    val RESPONSE_NAMES = listOf("totalCount", "pageInfo", "items")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): app.graphql4.FavouriteArtistPreviewConnectionFragment {
        var totalCount: Int? = null
        var pageInfo: app.graphql4.FavouriteArtistPreviewConnectionFragment.PageInfo? = null
        var items: List<app.graphql4.FavouriteArtistPreviewItem>? = null
        // Fields may arrive in any order; any result other than 0, 1 or 2 breaks out of the loop.
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> totalCount = Adapters.b.d(reader, customScalarAdapters)
                1 -> pageInfo = Adapters.c(PreviewFragmentAdapter2, true).d(reader, customScalarAdapters)
                2 -> items = Adapters.b(Adapters.a(Adapters.c(app.graphql4.WrapperFragmentAdapter, true))).d(reader, customScalarAdapters)
                else -> break
            }
        }
        // totalCount and pageInfo are required: if either was never read, !! throws
        // NullPointerException, while items may stay null.
        return app.graphql4.FavouriteArtistPreviewConnectionFragment(totalCount = totalCount!!, pageInfo = pageInfo!!, items = items)
    }

    /**
     * Writes names and values with no braces of its own, using the same PreviewFragmentAdapter2
     * and WrapperFragmentAdapter chains that d reads with.
     */
    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql4.FavouriteArtistPreviewConnectionFragment) {
        writer.J0("totalCount")
        Adapters.b.f(writer, customScalarAdapters, value.totalCount)
        writer.J0("pageInfo")
        Adapters.c(PreviewFragmentAdapter2, true).f(writer, customScalarAdapters, value.pageInfo)
        writer.J0("items")
        Adapters.b(Adapters.a(Adapters.c(app.graphql4.WrapperFragmentAdapter, true))).f(writer, customScalarAdapters, value.items)
    }
}
