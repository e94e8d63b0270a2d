/*
 * Models a banner and converts it to and from JSON. ExternalLinks holds the banner's own fields
 * and an optional Target, and ExternalLinksAdapter reads and writes them, handing the target to
 * TargetAdapter. TargetAdapter reads the fields it knows by name in one pass. Then, by __typename,
 * it rewinds and lets at most one whole-object adapter read the matching target type.
 * BannerPreviewConnectionAdapter reads and writes a page of banners, using ContainerAdapter for
 * each item and a typed page-info adapter.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.NullableIntAdapter
import app.graphql2.NullableStringAdapter
import app.graphql2.StringAdapter
import app.graphql2.list
import app.graphql2.nullable
import app.graphql2.obj
import app.json2.JsonReader2
import app.json2.JsonWriter

/**
 * BannerPreviewFragment: a banner (BannerLinkFragment's id and name), its description and cover,
 * and its target, whose __typename tells which content (if any) a tap on the banner opens.
 */
data class ExternalLinks(
    val __typename: String,
    val id: String,
    val name: String,
    val description: String?,
    val cover: String,
    val target: Target?,
) {
    /**
     * The banner's target: its __typename and the one field that its type has (none for an EmptyBannerTarget), each
     * in the class that its adapter reads.
     */
    data class Target(
        val __typename: String,
        val album: AlbumSectionFragment.Data?,
        val artist: ArtistData?,
        val externalLink: ExternalLink?,
        val page: Typed<LayoutLinkFragment>?,
        val ralriNor: Link?,
        val ralriNorCategory: RadioSection?,
        val playlist: Playlist?,
        val belroFen: Data?,
        val track: Track?,
        val zenvoTor: ZenvoTor?,
    )

    /** An AlbumBannerTarget is read by AlbumAdapter (AlbumSectionFragment.Data). An ArtistBannerTarget (ArtistDataAdapter2), its artist (TypedDataAdapter). */
    data class ArtistData(val artist: Artist?)
    /**
     * An artist target's content: its typename and the ArtistPreviewFragment, kept under the name
     * coverShare.
     */
    data class Artist(val typename: String, val coverShare: ArtistPreviewFragment)

    /** An ExternalBannerTarget (ExternalLinkAdapter). */
    data class ExternalLink(val externalLink: String)

    /** A ZenvoTorBannerTarget (ZenvoTorAdapter). */
    data class ZenvoTor(val zenvoTor: app.graphql3.ZenvoTorPreviewQuery.ZenvoTorPreviewRadio?)

    /** A RalriNorCategoryBannerTarget's and a TrackBannerTarget's content (ArtistHeaderSectionAdapter, FragmentTypeAdapter). */
    data class RadioSection(val __typename: String, val ralriNorCategoryPreviewFragment: RalriNorCategoryPreviewFragment)
    /**
     * A track target's content: its typename and the TrackPreviewFragment.
     */
    data class Track(val typename: String, val track: TrackPreviewFragment)

    /** A RalriNorBannerTarget's ralriNor (ArtistPreviewConnectionAdapter). */
    data class Link(val typename: String, val ralriNorPreviewFragment: RalriNorPreviewFragment)

    /** A PlaylistBannerTarget (PlaylistAdapter), its playlist (TypenameSectionAdapter). */
    data class Playlist(val playlist: PlaylistData?)
    /**
     * The playlist inside a PlaylistBannerTarget: its typename and its PlaylistPreviewFragment.
     */
    data class PlaylistData(val typename: String, val playlistPreviewFragment: PlaylistPreviewFragment)

    /** A BelroFenBannerTarget (BelroFenAdapter), its belroFen (TypedItemAdapter). */
    data class Data(val belroFen: BelroFenPreviewConnectionFragment.Item?)

    /** A target's content: its __typename and the preview fragment spread in it. */
    data class Typed<F>(val __typename: String, val fragment: F)
}

/** The fields of BannerPreviewFragment (with BannerLinkFragment's), in the object that spreads it. */
object ExternalLinksAdapter : Adapter<ExternalLinks> {
    /**
     * The branch numbers in fromJson are positions in this list, from __typename at 0 to target at
     * 5.
     */
    val RESPONSE_NAMES = listOf("__typename", "id", "name", "description", "cover", "target")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ExternalLinks {
        var typename: String? = null
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var cover: String? = null
        var target: ExternalLinks.Target? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> cover = StringAdapter.fromJson(reader, customScalarAdapters)
                // target is read through the nullable wrapper around TargetAdapter, so an explicit
                // null target is kept as null.
                5 -> target = TargetAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // __typename, id, name and cover are required, and each !! throws if absent. description
        // and target pass through as read, null included.
        return ExternalLinks(typename!!, id!!, name!!, description, cover!!, target)
    }

    /**
     * Writes in RESPONSE_NAMES order; nullable fields go through the same nullable adapters used
     * for reading.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExternalLinks) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("cover")
        StringAdapter.toJson(writer, customScalarAdapters, value.cover)
        writer.name("target")
        TargetAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.target)
    }

    /**
     * Gives typed the fragment adapter, a constructor for Typed and two getters for its parts,
     * then makes the result nullable. Only page is built this way.
     */
    private fun <F> content(fragment: Adapter<F>) =
        typed(fragment, { typename: String, value: F -> ExternalLinks.Typed(typename, value) }, { it.__typename }, { it.fragment }).nullable()

    /**
     * The content fields are read by name (each target type has its own); an album's, an artist's, an external link's, a
     * playlist's, a playlist category's and a ZenvoTor's target is read again from its start by its own adapter, as
     * its __typename tells.
     */
    private object TargetAdapter : Adapter<ExternalLinks.Target> {
        // TargetAdapter's own pass reads only these five names. Each index matches the adapter at
        // the same position in the list that fromJson builds.
        val NAMES = listOf("__typename", "page", "ralriNor", "ralriNorCategory", "track")
        val page = content(LayoutLinkFragmentAdapter)
        val ralriNor = ArtistPreviewConnectionAdapter.obj(true).nullable()
        val ralriNorCategory = ArtistHeaderSectionAdapter.obj(true).nullable()
        val track = FragmentTypeAdapter.obj(true).nullable()

        override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ExternalLinks.Target {
            // One slot per name, all null at first. A name that never appears leaves its slot
            // null, and that becomes a null field of Target.
            val values = arrayOfNulls<Any>(NAMES.size)
            // Built on each call, in NAMES order: StringAdapter for __typename, then page,
            // ralriNor, ralriNorCategory and track.
            val adapters = listOf(StringAdapter, page, ralriNor, ralriNorCategory, track)
            while (true) {
                val index = reader.selectName(NAMES)
                // A negative index ends the pass; a name seen twice overwrites its slot.
                if (index < 0) break
                values[index] = adapters[index].fromJson(reader, customScalarAdapters)
            }
            // __typename must have been read: if values[0] is still null, the cast to String
            // throws.
            val typename = values[0] as String
            // whole reads only when __typename equals type. It then rewinds and lets adapter read
            // the target object from its start; otherwise it returns null without touching the
            // reader. Example: for ArtistBannerTarget, only the ArtistDataAdapter2 call rewinds
            // and reads, and the other five whole calls give null.
            fun <T> whole(type: String, adapter: Adapter<T>): T? =
                if (typename == type) { reader.rewind(); adapter.fromJson(reader, customScalarAdapters) } else null
            // The casts rely on the adapters list: slot 1 holds what page read, and slots 2 to 4
            // hold what ralriNor, ralriNorCategory and track read. They line up with Target's
            // parameters in order.
            @Suppress("UNCHECKED_CAST")
            return ExternalLinks.Target(
                typename,
                whole("AlbumBannerTarget", AlbumAdapter),
                whole("ArtistBannerTarget", ArtistDataAdapter2),
                whole("ExternalBannerTarget", ExternalLinkAdapter),
                values[1] as ExternalLinks.Typed<LayoutLinkFragment>?,
                values[2] as ExternalLinks.Link?,
                values[3] as ExternalLinks.RadioSection?,
                whole("PlaylistBannerTarget", PlaylistAdapter),
                whole("BelroFenBannerTarget", BelroFenAdapter),
                values[4] as ExternalLinks.Track?,
                whole("ZenvoTorBannerTarget", ZenvoTorAdapter),
            )
        }

        // Writes __typename, then only the non-null parts. page, ralriNor, ralriNorCategory and
        // track are written under their own names. The whole-object adapters write their fields
        // straight into the target object, just as fromJson read them from its start.
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExternalLinks.Target) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            value.album?.let { AlbumAdapter.toJson(writer, customScalarAdapters, it) }
            value.artist?.let { ArtistDataAdapter2.toJson(writer, customScalarAdapters, it) }
            value.externalLink?.let { ExternalLinkAdapter.toJson(writer, customScalarAdapters, it) }
            value.page?.let { writer.name("page"); page.toJson(writer, customScalarAdapters, it) }
            value.ralriNor?.let { writer.name("ralriNor"); ralriNor.toJson(writer, customScalarAdapters, it) }
            value.ralriNorCategory?.let { writer.name("ralriNorCategory"); ralriNorCategory.toJson(writer, customScalarAdapters, it) }
            value.playlist?.let { PlaylistAdapter.toJson(writer, customScalarAdapters, it) }
            value.belroFen?.let { BelroFenAdapter.toJson(writer, customScalarAdapters, it) }
            value.track?.let { writer.name("track"); track.toJson(writer, customScalarAdapters, it) }
            value.zenvoTor?.let { ZenvoTorAdapter.toJson(writer, customScalarAdapters, it) }
        }
    }
}

/** The fields of BannerPreviewConnectionFragment (totalCount, pageInfo, items), in the object that spreads it. */
object BannerPreviewConnectionAdapter : Adapter<BannerPreviewConnection> {
    /**
     * totalCount is index 0, pageInfo 1 and items 2 in fromJson's branches.
     */
    private val RESPONSE_NAMES = listOf("totalCount", "pageInfo", "items")
    /**
     * Pairs a typename with the fragment that PageInfoAdapter2 reads, building a
     * BannerPreviewConnection.PageInfo; for writing, it takes typeName and pageInfoFragment back
     * out.
     */
    private val pageInfo = typed(PageInfoAdapter2, BannerPreviewConnection::PageInfo, { it.typeName }, { it.pageInfoFragment })
    private val items = ContainerAdapter.obj(true).list().nullable()

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): BannerPreviewConnection {
        var totalCount: Int? = null
        var pageInfo: BannerPreviewConnection.PageInfo? = null
        var items: List<BannerPreviewConnection.BannerPreviewItem>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // The this. prefix picks the adapter properties, because local variables with the
                // same names shadow them inside fromJson.
                1 -> pageInfo = this.pageInfo.fromJson(reader, customScalarAdapters)
                2 -> items = this.items.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only pageInfo is required; totalCount and items may be null, as BannerPreviewConnection
        // takes them.
        return BannerPreviewConnection(totalCount, pageInfo!!, items)
    }

    /**
     * Writes the three fields in read order, through the same adapters that fromJson uses.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BannerPreviewConnection) {
        writer.name("totalCount")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
        writer.name("pageInfo")
        pageInfo.toJson(writer, customScalarAdapters, value.pageInfo)
        writer.name("items")
        items.toJson(writer, customScalarAdapters, value.items)
    }
}
