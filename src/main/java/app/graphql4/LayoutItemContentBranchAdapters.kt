/*
 * Reads and writes the branches of a layout item's content. ContentFieldAdapter handles one
 * field's object: it takes __typename, rewinds, lets a connection adapter read the fields, then
 * builds the model through a make function. ContentBranchAdapter finds a branch's named field in
 * the content object, reads it through a field adapter and wraps the result in a Branch. The
 * objects below bind each branch or field to its name, its adapter and its model constructor.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.StringAdapter
import app.graphql2.obj
import app.json2.JsonReader2
import app.json2.JsonWriter

/**
 * The object of a content branch's field: __typename, then the connection fragment's fields,
 * read again from the object's start.
 */
class ContentFieldAdapter<C, F : FragmentModels.Field<C>>(
    private val connection: Adapter<C>,
    private val make: (String, C) -> F,
) : Adapter<F> {
    /**
     * Works in two passes over one object: first only __typename is collected, then
     * reader.rewind() restarts the object so that the connection adapter reads its fields from the
     * start.
     */
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): F {
        var typename: String? = null
        // Keeps reading while the name found is __typename, and stops at the first other result.
        while (reader.selectName(TYPENAME) == 0) typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // Must come after the __typename loop and before the connection read, because that loop
        // has already moved the reader past __typename.
        reader.rewind()
        // A missing __typename throws through !!. make pairs the typename with the connection
        // value, for example FragmentModels::ChartsData or the plain Field built by field().
        return make(typename!!, connection.fromJson(reader, customScalarAdapters))
    }

    /**
     * Writes __typename first, then the connection's own fields flat in the same object, which is
     * the layout that fromJson reads.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: F) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        connection.toJson(writer, customScalarAdapters, value.connection)
    }

    /**
     * A single list shared by every instance, so the fromJson loop does not build it on each pass.
     */
    private companion object {
        val TYPENAME = listOf("__typename")
    }
}

/**
 * One branch of LayoutItemContentAdapter: the field that the branch's type selects (albums,
 * artists, ...) in the content object, read into the branch's model. A missing field throws.
 */
class ContentBranchAdapter<C, B : FragmentModels.Branch<C>>(
    private val name: String,
    field: Adapter<*>,
    private val make: (FragmentModels.Field<C>) -> B,
) : Adapter<B> {
    /**
     * The cast to Adapter<Any> is needed because field arrives as Adapter<*>. fromJson casts the
     * result back, so a field adapter whose value is not a FragmentModels.Field fails there with
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    private val field = (field as Adapter<Any>).obj(true)

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): B {
        var value: FragmentModels.Field<C>? = null
        // The field is read each time name matches, so a repeated name keeps the last value; the
        // loop ends at the first other result.
        while (reader.selectName(listOf(name)) == 0) value = field.fromJson(reader, customScalarAdapters) as FragmentModels.Field<C>
        // A content object without this branch's field throws here through !!.
        return make(value!!)
    }

    /**
     * Writes the branch's field name, then its object from fragment, which is the Field that
     * fromJson wrapped.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: B) {
        writer.name(name)
        field.toJson(writer, customScalarAdapters, value.fragment)
    }
}

/** A field's object read through [connection]: its __typename, then the connection fragment. */
private fun <C> field(connection: Adapter<C>) = ContentFieldAdapter(connection) { typename: String, value: C -> FragmentModels.Field(typename, value) }

/**
 * TypenameFragmentAdapter3 serves directly as the field adapter here, so its value must be a
 * Field<AlbumPreviewConnection> for AlbumsData to accept it.
 */
object AlbumsContentAdapter : Adapter<FragmentModels.AlbumsData> by
    ContentBranchAdapter("albums", TypenameFragmentAdapter3, FragmentModels::AlbumsData)

/**
 * PageItemsAdapter offers read and write rather than the Adapter interface, so this anonymous
 * object bridges them for field().
 */
object ArtistsContentAdapter : Adapter<FragmentModels.ArtistsData> by
    ContentBranchAdapter("artists", field(object : Adapter<ArtistPreviewConnectionFragment> {
        override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters) = PageItemsAdapter.read(reader, customScalarAdapters)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArtistPreviewConnectionFragment) =
            PageItemsAdapter.write(writer, customScalarAdapters, value)
    }), FragmentModels::ArtistsData)

/**
 * Not a branch: this is the charts field object itself, built straight into ChartsData by its
 * constructor from __typename and PagedItemsAdapter2's value.
 */
object ChartsDataAdapter : Adapter<FragmentModels.ChartsData> by
    ContentFieldAdapter(PagedItemsAdapter2, FragmentModels::ChartsData)

/**
 * The same bridge as for artists, here around TotalPageAdapter's read and write.
 */
object ZenvoTorCategoriesDataAdapter : Adapter<FragmentModels.ZenvoTorCategoriesData> by
    ContentBranchAdapter("zenvoTorCategories", field(object : Adapter<ZenvoTorCategoryPreviewConnectionFragment> {
        override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters) = TotalPageAdapter.read(reader, customScalarAdapters)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZenvoTorCategoryPreviewConnectionFragment) =
            TotalPageAdapter.write(writer, customScalarAdapters, value)
    }), FragmentModels::ZenvoTorCategoriesData)

/**
 * Live radios, playlist categories, playlists, mix radios and recommendations all use the generic
 * FragmentModels.Branch rather than a named subclass.
 */
object LiveRadiosDataAdapter : Adapter<FragmentModels.Branch<ZenvoTorPreviewConnectionFragment>> by
    ContentBranchAdapter("liveRadios", field(fragment.ConnectionFragmentAdapter), { FragmentModels.Branch(it) })

object PlaylistCategoriesDataAdapter : Adapter<FragmentModels.Branch<BelroFenPreviewConnectionFragment>> by
    ContentBranchAdapter("playlistCategories", TypedArtistAdapter, { FragmentModels.Branch(it) })

object PlaylistsDataAdapter : Adapter<FragmentModels.Branch<PlaylistPreviewConnectionFragment>> by
    ContentBranchAdapter("playlists", ItemPreviewListAdapter, { FragmentModels.Branch(it) })

object MixRadiosDataAdapter : Adapter<FragmentModels.Branch<RalriNorPreviewConnection>> by
    ContentBranchAdapter("mixRadios", field(RalriNorPreviewConnectionAdapter), { FragmentModels.Branch(it) })

object RecommendationsAdapter : Adapter<FragmentModels.Branch<RecommendationPreviewConnection>> by
    ContentBranchAdapter("recommendations", TypedFragmentAdapter3, { FragmentModels.Branch(it) })

/**
 * Like charts, this is a field object only: MixedContentPreviewConnectionAdapter reads the
 * connection, and MixedContents is built from it.
 */
object MixedContentItemAdapter : Adapter<FragmentModels.MixedContents> by
    ContentFieldAdapter(MixedContentPreviewConnectionAdapter, FragmentModels::MixedContents)

/** The banners field's object (BannersAdapter's field): its __typename, then BannerPreviewConnectionFragment. */
object BannerAdapter : Adapter<FragmentModels.Field<BannerPreviewConnection>> by field(BannerPreviewConnectionAdapter)

/**
 * The statistics field object, with ConnectionAdapter for the connection and StatisticsConnection
 * as the model.
 */
object StatisticsConnectionAdapter : Adapter<FragmentModels.StatisticsConnection> by
    ContentFieldAdapter(ConnectionAdapter, FragmentModels::StatisticsConnection)
