/*
 * Turns the Albums result into a value and back. Reading runs a loop that takes __typename and
 * then calls l(). It then reads the connection fragment's fields from the same reader, with no
 * nested object. Writing mirrors this: __typename first, then the fragment's fields in the same
 * object. The nested adapter gets totalCount, pageInfo and items by position and requires the
 * first two.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/** Reads and writes app.graphql3.FavoriteAlbumsQuery.Albums: its fields and fragments. */
object TypedResultAdapter3 : Adapter<app.graphql3.FavoriteAlbumsQuery.Albums> {
    /**
     * A name's position in this list is the number that the when in d compares against, so
     * __typename is 0.
     */
    val RESPONSE_NAMES = listOf("__typename")

    /**
     * d is overridden here, so fromJson and read also reach this body through Adapter's default
     * chain.
     */
    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): app.graphql3.FavoriteAlbumsQuery.Albums {
        var __typename: String? = null
        // The loop ends at the first result other than 0, so a repeated __typename keeps the last
        // value read.
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                // The field Adapters.a is the String adapter: its d goes to read, then fromJson,
                // which StringAdapter overrides.
                0 -> __typename = Adapters.a.d(reader, customScalarAdapters)
                else -> break
            }
        }
        // l() runs between the typename loop and the fragment read, and both use this one reader.
        reader.l()
        // read on the nested adapter goes to fromJson and then to its overridden d.
        val favouriteAlbumPreviewConnectionFragment = FavouriteAlbumPreviewConnectionFragmentAdapter.read(reader, customScalarAdapters)
        // __typename!! throws NullPointerException when the object had no __typename.
        return app.graphql3.FavoriteAlbumsQuery.Albums(__typename = __typename!!, favouriteAlbumPreviewConnectionFragment = favouriteAlbumPreviewConnectionFragment)
    }

    /**
     * f writes no braces of its own; the caller must open and close the object around these
     * fields.
     */
    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql3.FavoriteAlbumsQuery.Albums) {
        writer.J0("__typename")
        Adapters.a.f(writer, customScalarAdapters, value.__typename)
        // The fragment's fields follow __typename in the same object, in the layout that d
        // expects.
        FavouriteAlbumPreviewConnectionFragmentAdapter.write(writer, customScalarAdapters, value.favouriteAlbumPreviewConnectionFragment)
    }

    /** Reads and writes app.graphql4.FavouriteAlbumPreviewConnectionFragment: its fields. */
    private object FavouriteAlbumPreviewConnectionFragmentAdapter : Adapter<app.graphql4.FavouriteAlbumPreviewConnectionFragment> {
        /**
         * These positions are 0 for totalCount, 1 for pageInfo and 2 for items in the when below.
         */
        val RESPONSE_NAMES = listOf("totalCount", "pageInfo", "items")

        /**
         * totalCount and pageInfo must appear; items may be absent or null.
         */
        override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): app.graphql4.FavouriteAlbumPreviewConnectionFragment {
            var totalCount: Int? = null
            var pageInfo: app.graphql4.FavouriteAlbumPreviewConnectionFragment.PageInfo? = null
            var items: List<app.graphql4.FavouriteAlbumPreviewConnectionFragment.Item>? = null
            while (true) {
                when (reader.C0(RESPONSE_NAMES)) {
                    // The field Adapters.b is the Int adapter, not the nullable wrapper that the
                    // function b(...) makes.
                    0 -> totalCount = Adapters.b.d(reader, customScalarAdapters)
                    // The function c(adapter, true) wraps PreviewFragmentAdapter2 in an
                    // ObjectAdapter, so pageInfo is read as an object. The field c is the Boolean
                    // adapter.
                    1 -> pageInfo = Adapters.c(app.graphql4.PreviewFragmentAdapter2, true).d(reader, customScalarAdapters)
                    // Read inside out: c(...) makes each element an object, a(...) makes a list of
                    // them, and b(...) lets the whole list be null. For example, "items": null
                    // gives null, and "items": [{...}] gives a one-element list.
                    2 -> items = Adapters.b(Adapters.a(Adapters.c(app.graphql4.SectionTypeAdapter, true))).d(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing totalCount or pageInfo makes !! throw NullPointerException; a missing
            // items stays null.
            return app.graphql4.FavouriteAlbumPreviewConnectionFragment(totalCount = totalCount!!, pageInfo = pageInfo!!, items = items)
        }

        /**
         * All three names are written even when items is null; the nullable wrapper writes null
         * then.
         */
        override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql4.FavouriteAlbumPreviewConnectionFragment) {
            writer.J0("totalCount")
            Adapters.b.f(writer, customScalarAdapters, value.totalCount)
            writer.J0("pageInfo")
            // Each call builds a new ObjectAdapter around PreviewFragmentAdapter2.
            Adapters.c(app.graphql4.PreviewFragmentAdapter2, true).f(writer, customScalarAdapters, value.pageInfo)
            writer.J0("items")
            Adapters.b(Adapters.a(Adapters.c(app.graphql4.SectionTypeAdapter, true))).f(writer, customScalarAdapters, value.items)
        }
    }
}
