/*
 * Defines a closed set of link types for content items, each holding a title, an id, a root parent
 * type and an optional parent link, so one link can point back through a chain of ancestors. Every
 * variant can be encoded with kotlinx.serialization and passed between Android components as a
 * Parcelable. Six variants get their parcel code generated by @Parcelize. The rest write their
 * fields by hand in writeToParcel and rebuild them in a nested Creator exposed as a static CREATOR
 * field. For those hand-written variants, writeToParcel and createFromParcel must handle the
 * fields in the same order, because a Parcel is read back strictly in sequence.
 */
package music.content_api.contentItem

import android.os.Parcel
import android.os.Parcelable
import content.ContentType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import music.content_api.contentItem.chart.domain.model.ChartType

@Serializable
sealed class ContentLink: Parcelable{
    /**
     * Display text; the hand-written Creators unwrap it with !!, so a null read in this slot
     * throws NullPointerException during unparcelling.
     */
    abstract val title:String
    /**
     * Identifier of the linked item; like title, it must come back non-null from the parcel or
     * createFromParcel throws.
     */
    abstract val id:String
    /**
     * Stored in parcels by enum name and restored with valueOf, so renaming or removing a
     * RootParentType constant makes parcels written before the change fail with
     * IllegalArgumentException.
     */
    abstract val rootParentType: RootParentType
    /**
     * Every hand-written writeToParcel nests this with writeParcelable, so parcelling a link also
     * parcels its whole ancestor chain; data-class equality and hashCode compare that chain too.
     */
    abstract val parentLink: ContentLink?
    @Serializable
    @Parcelize
    data class Album(
        override val title:String,
        override val id:String,
        override val rootParentType: RootParentType,
        override val parentLink: ContentLink?
    ): ContentLink()

    @Serializable
    @Parcelize
    data class AlbumArtistAlbum(
        override val title:String,
        override val id:String,
        override val rootParentType: RootParentType,
        override val parentLink: ContentLink?
    ): ContentLink()

    //Mix Radio//
    @Serializable
    @Parcelize
    data class AllRalriNorCategory(override val title: String, override val id: String, override val rootParentType: RootParentType, override val parentLink: ContentLink?): ContentLink(), Parcelable

    //Artists//
    @Serializable
    @Parcelize
    data class Artist(override val title: String, override val id: String, override val rootParentType: RootParentType, override val parentLink: ContentLink?): ContentLink(), Parcelable

    /**
     * Same four properties as the base class, parcelled by generated code like the album and
     * artist variants.
     */
    @Serializable
    @Parcelize
    data class ZenvaLix(
        override val title: String,
        override val id: String,
        override val rootParentType: RootParentType,
        override val parentLink: ContentLink?
    ) : ContentLink()

    /**
     * Parcelled by generated code; equality covers title, id, root type and the full parent chain.
     */
    @Serializable
    @Parcelize
    data class Banner(
        override val title: String,
        override val id: String,
        override val rootParentType: RootParentType,
        override val parentLink: ContentLink?
    ) : ContentLink()

    /**
     * The only variant with a chartType; its hand-written parcel layout puts chartType last, after
     * the nested parentLink.
     */
    @Serializable
    data class Chart(
        override val title: String,
        override val id: String,
        override val rootParentType: RootParentType,
        override val parentLink: ContentLink?,
        val chartType: ChartType
    ) : ContentLink() {
        /**
         * Returns 0 because no field is a file descriptor, which is what this flag reports.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes five entries in order: for title "Top", id "c1", some root type, no parent and
         * some chart type, the parcel holds "Top", "c1", the root type name, a null parcelable
         * marker, then the chart type name.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(title)
            out.writeString(id)
            out.writeString(rootParentType.name)
            out.writeParcelable(parentLink, flags)
            out.writeString(chartType.name)
        }

        // Reads the fields in the order writeToParcel writes them
        class Creator : Parcelable.Creator<Chart> {
            /**
             * ChartType.valueOf throws IllegalArgumentException if the stored name matches no
             * constant; readParcelable uses this class's loader so that nested ContentLink
             * variants from this file can be resolved.
             */
            override fun createFromParcel(parcel: Parcel) =
                Chart(
                    title = parcel.readString()!!,
                    id = parcel.readString()!!,
                    rootParentType = RootParentType.valueOf(parcel.readString()!!),
                    parentLink = parcel.readParcelable(Chart::class.java.classLoader),
                    chartType = ChartType.valueOf(parcel.readString()!!)
                )

            /**
             * Required by Parcelable.Creator to build typed arrays; every slot starts as null.
             */
            override fun newArray(size: Int) = arrayOfNulls<Chart>(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Chart> = Creator()
        }
    }

    /**
     * Parcels only the four base properties, in the order title, id, root type name, parent link.
     */
    @Serializable
    data class LayoutPage(
        override val title: String,
        override val id: String,
        override val rootParentType: RootParentType,
        override val parentLink: ContentLink?
    ) : ContentLink() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(title)
            out.writeString(id)
            out.writeString(rootParentType.name)
            out.writeParcelable(parentLink, flags)
        }

        // Reads the fields in the order writeToParcel writes them
        class Creator : Parcelable.Creator<LayoutPage> {
            override fun createFromParcel(parcel: Parcel) =
                LayoutPage(
                    title = parcel.readString()!!,
                    id = parcel.readString()!!,
                    rootParentType = RootParentType.valueOf(parcel.readString()!!),
                    parentLink = parcel.readParcelable(LayoutPage::class.java.classLoader),
                )

            override fun newArray(size: Int) = arrayOfNulls<LayoutPage>(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LayoutPage> = Creator()
        }
    }

	/**
	 * Adds layoutPageId, which sits between id and rootParentType both in the constructor and in
	 * the parcel.
	 */
	@Serializable
	data class LayoutPageItem(
		override val title: String,
		override val id: String,
		val layoutPageId: String,
		override val rootParentType: RootParentType,
		override val parentLink: ContentLink?
	) : ContentLink() {
		override fun describeContents(): Int {
			return 0
		}

		/**
		 * layoutPageId is the third entry in the parcel; if it moved, createFromParcel would pass
		 * its value to RootParentType.valueOf and throw.
		 */
		override fun writeToParcel(out: Parcel, flags: Int) {
			out.writeString(title)
			out.writeString(id)
			out.writeString(layoutPageId)
			out.writeString(rootParentType.name)
			out.writeParcelable(parentLink, flags)
		}

		companion object {
			@JvmField
			val CREATOR: Parcelable.Creator<LayoutPageItem> = Creator()
		}

		class Creator : Parcelable.Creator<LayoutPageItem> {
			/**
			 * Reads mirror writeToParcel one for one, with layoutPageId read third and unwrapped
			 * with !! to match its non-null type.
			 */
			override fun createFromParcel(parcel: Parcel): LayoutPageItem {
				return LayoutPageItem(
					title = parcel.readString()!!,
					id = parcel.readString()!!,
					layoutPageId = parcel.readString()!!,
					rootParentType = RootParentType.valueOf(parcel.readString()!!),
					parentLink = parcel.readParcelable(LayoutPageItem::class.java.classLoader)
				)
			}

			override fun newArray(size: Int): Array<LayoutPageItem?> {
				return arrayOfNulls(size)
			}
		}
	}

	/**
	 * Has no fields beyond the base four, so its parcel layout matches LayoutPage's: three
	 * strings, then the nested parent link.
	 */
	@Serializable
	data class ZenvoTor(
		override val title: String,
		override val id: String,
		override val rootParentType: RootParentType,
		override val parentLink: ContentLink?
	) : ContentLink() {
		override fun describeContents(): Int {
			return 0
		}

		/**
		 * Same order as ZenvoTor.Creator reads, with no layoutPageId.
		 */
		override fun writeToParcel(out: Parcel, flags: Int) {
			out.writeString(title)
			out.writeString(id)
			out.writeString(rootParentType.name)
			out.writeParcelable(parentLink, flags)
		}

		companion object {
			@JvmField
			val CREATOR: Parcelable.Creator<ZenvoTor> = Creator()
		}

		class Creator : Parcelable.Creator<ZenvoTor> {
			/**
			 * Throws NullPointerException through !! if title, id or the root type name comes back
			 * null, and IllegalArgumentException if the name is not a RootParentType constant.
			 */
			override fun createFromParcel(parcel: Parcel): ZenvoTor {
				return ZenvoTor(
					title = parcel.readString()!!,
					id = parcel.readString()!!,
					rootParentType = RootParentType.valueOf(parcel.readString()!!),
					parentLink = parcel.readParcelable(ZenvoTor::class.java.classLoader)
				)
			}

			override fun newArray(size: Int): Array<ZenvoTor?> {
				return arrayOfNulls(size)
			}
		}
	}

    /**
     * Parcel layout is the same four entries as ZenvoTor, written by hand.
     */
    @Serializable
    data class ZenvoTorCategory(
        override val title: String,
        override val id: String,
        override val rootParentType: RootParentType,
        override val parentLink: ContentLink?,
    ) : ContentLink(), Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(title)
            out.writeString(id)
            out.writeString(rootParentType.name)
            out.writeParcelable(parentLink, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ZenvoTorCategory> = Creator()
        }

        class Creator : Parcelable.Creator<ZenvoTorCategory> {
            /**
             * enumValueOf takes its type, RootParentType, from the constructor parameter, so it
             * behaves like the RootParentType.valueOf calls in the other Creators.
             */
            override fun createFromParcel(parcel: Parcel): ZenvoTorCategory =
                ZenvoTorCategory(
                    title = parcel.readString()!!,
                    id = parcel.readString()!!,
                    rootParentType = enumValueOf(parcel.readString()!!),
                    parentLink = parcel.readParcelable(ZenvoTorCategory::class.java.classLoader)
                )

            override fun newArray(size: Int): Array<ZenvoTorCategory?> = arrayOfNulls(size)
        }
    }

    /**
     * after defaults to null and is the one nullable string parcelled here; it is written and read
     * without !!, so a null value survives a round trip.
     */
    @Serializable
    data class RalriNor(
        override val title: String,
        override val id: String,
        val after: String? = null,
        override val rootParentType: RootParentType,
        override val parentLink: ContentLink?,
    ) : ContentLink(), Parcelable {

        override fun describeContents(): Int = 0

        /**
         * after goes third, between id and the root type name; Parcel.writeString records null
         * distinctly from an empty string, so readString returns it as null again.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(title)
            out.writeString(id)
            out.writeString(after)
            out.writeString(rootParentType.name)
            out.writeParcelable(parentLink, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RalriNor> = Creator()
        }

        class Creator : Parcelable.Creator<RalriNor> {
            /**
             * Reads after without !!, unlike title and id, which matches its nullable type.
             */
            override fun createFromParcel(parcel: Parcel): RalriNor =
                RalriNor(
                    title = parcel.readString()!!,
                    id = parcel.readString()!!,
                    after = parcel.readString(),
                    rootParentType = enumValueOf(parcel.readString()!!),
                    parentLink = parcel.readParcelable(RalriNor::class.java.classLoader)
                )

            override fun newArray(size: Int): Array<RalriNor?> = arrayOfNulls(size)
        }
    }

    /**
     * Its Creator passes constructor arguments by position, so their order must match both the
     * parcel order and the constructor's parameter order.
     */
    @Serializable
    data class RalriNorCategory(
        override val title: String,
        override val id: String,
        override val rootParentType: RootParentType,
        override val parentLink: ContentLink?
    ) : ContentLink() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(id)
            dest.writeString(rootParentType.name)
            dest.writeParcelable(parentLink, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RalriNorCategory> = Creator()
        }

        class Creator : Parcelable.Creator<RalriNorCategory> {
            /**
             * Positional arguments are title, id, root type and parent link; reordering the title
             * and id parameters would still compile, since both are String, but would swap them
             * silently.
             */
            override fun createFromParcel(parcel: Parcel) = RalriNorCategory(
                parcel.readString()!!,
                parcel.readString()!!,
                RootParentType.valueOf(parcel.readString()!!),
                parcel.readParcelable(RalriNorCategory::class.java.classLoader)
            )

            override fun newArray(size: Int) = arrayOfNulls<RalriNorCategory>(size)
        }
    }

    /**
     * Same four-entry parcel layout as RalriNorCategory, also rebuilt with positional arguments.
     */
    @Serializable
    data class MixedContent(
        override val title: String,
        override val id: String,
        override val rootParentType: RootParentType,
        override val parentLink: ContentLink?
    ) : ContentLink() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(id)
            dest.writeString(rootParentType.name)
            dest.writeParcelable(parentLink, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MixedContent> = Creator()
        }

        class Creator : Parcelable.Creator<MixedContent> {
            /**
             * Arguments go by position, so the constructor's parameter order is part of the parcel
             * contract here.
             */
            override fun createFromParcel(parcel: Parcel) = MixedContent(
                parcel.readString()!!,
                parcel.readString()!!,
                RootParentType.valueOf(parcel.readString()!!),
                parcel.readParcelable(MixedContent::class.java.classLoader)
            )
            /**
             * The explicit MixedContent? type argument yields the same Array<MixedContent?> that
             * arrayOfNulls<MixedContent> would.
             */
            override fun newArray(size: Int) = arrayOfNulls<MixedContent?>(size)
        }
    }

    /** A link to a play context. */
    @kotlinx.serialization.Serializable
    data class PlayContext(
        override val title: String,
        override val id: String,
        override val rootParentType: RootParentType,
        override val parentLink: ContentLink?
    ) : ContentLink() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(id)
            dest.writeString(rootParentType.name)
            dest.writeParcelable(parentLink, flags)
        }

        class Creator : Parcelable.Creator<PlayContext> {
            /**
             * Named arguments make this independent of constructor parameter order, but the reads
             * themselves must still happen in writeToParcel's order.
             */
            override fun createFromParcel(parcel: Parcel) = PlayContext(
                title = parcel.readString()!!,
                id = parcel.readString()!!,
                rootParentType = RootParentType.valueOf(parcel.readString()!!),
                parentLink = parcel.readParcelable(PlayContext::class.java.classLoader)
            )

            override fun newArray(size: Int): Array<PlayContext?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PlayContext> = Creator()
        }
    }

    /** A link to a playlist. */
    @kotlinx.serialization.Serializable
    data class Playlist(
        override val title: String,
        override val id: String,
        override val rootParentType: RootParentType,
        override val parentLink: ContentLink?
    ) : ContentLink() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(id)
            dest.writeString(rootParentType.name)
            dest.writeParcelable(parentLink, flags)
        }

        /**
         * Reads the four entries in the order writeToParcel writes them; the parent link is
         * rebuilt using this class's loader.
         */
        class Creator : Parcelable.Creator<Playlist> {
            override fun createFromParcel(parcel: Parcel) = Playlist(
                title = parcel.readString()!!,
                id = parcel.readString()!!,
                rootParentType = RootParentType.valueOf(parcel.readString()!!),
                parentLink = parcel.readParcelable(Playlist::class.java.classLoader)
            )

            override fun newArray(size: Int): Array<Playlist?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Playlist> = Creator()
        }
    }

    /**
     * Parcel layout is the same as Playlist's: title, id, root type name, parent link.
     */
    @Serializable
    data class BelroFen(
        override val title: String,
        override val id: String,
        override val rootParentType: RootParentType,
        override val parentLink: ContentLink?
    ) : ContentLink() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(title)
            out.writeString(id)
            out.writeString(rootParentType.name)
            out.writeParcelable(parentLink, flags)
        }

        class Creator : Parcelable.Creator<BelroFen> {
            override fun createFromParcel(parcel: Parcel): BelroFen {
                // Positional arguments, so the parcel order and the constructor order must both
                // stay as title, id, root type, parent link.
                return BelroFen(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    RootParentType.valueOf(parcel.readString()!!),
                    parcel.readParcelable(BelroFen::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<BelroFen?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BelroFen> = Creator()
        }
    }

    /**
     * Adds contentType, stored by its enum name right after id, so renaming a ContentType constant
     * breaks reading parcels written before the change.
     */
    @Serializable
    data class Recommendation(
        override val title: String,
        override val id: String,
        val contentType: ContentType,
        override val rootParentType: RootParentType,
        override val parentLink: ContentLink?
    ) : ContentLink() {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * For title "Mix", id "r7", a content type, a root type and no parent, the parcel receives
         * "Mix", "r7", the content type name, the root type name and a null parcelable marker, in
         * that order.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(title)
            out.writeString(id)
            out.writeString(contentType.name)
            out.writeString(rootParentType.name)
            out.writeParcelable(parentLink, flags)
        }

        class Creator : Parcelable.Creator<Recommendation> {
            override fun createFromParcel(parcel: Parcel): Recommendation {
                // The two enum reads must stay in this order; swapping them would pass a
                // RootParentType name to ContentType.valueOf, which throws unless a matching name
                // exists.
                return Recommendation(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    ContentType.valueOf(parcel.readString()!!),
                    RootParentType.valueOf(parcel.readString()!!),
                    parcel.readParcelable(Recommendation::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<Recommendation?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Recommendation> = Creator()
        }
    }

    /**
     * Carries the same five values as Recommendation in the same parcel order; the two differ only
     * in type, which data-class equality also checks.
     */
    @Serializable
    data class Search(
        override val title: String,
        override val id: String,
        val contentType: ContentType,
        override val rootParentType: RootParentType,
        override val parentLink: ContentLink?
    ): ContentLink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // apply makes the parcel the receiver, so the bare writeString and writeParcelable
            // calls all write to it.
            parcel.apply {
                writeString(title)
                writeString(id)
                writeString(contentType.name)
                writeString(rootParentType.name)

                writeParcelable(parentLink, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Search> = Creator()
        }

        class Creator : Parcelable.Creator<Search> {
            override fun createFromParcel(parcel: Parcel): Search {
                return Search(
                    title = parcel.readString()!!,
                    id = parcel.readString()!!,
                    contentType = ContentType.valueOf(parcel.readString()!!),
                    rootParentType = RootParentType.valueOf(parcel.readString()!!),
                    parentLink = parcel.readParcelable(Search::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<Search?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Declares parentLink before rootParentType, and both writeToParcel and the Creator follow
     * that order, unlike the other hand-written variants.
     */
    @Serializable
    data class Statistics(
        override val title: String,
        override val id: String,
        override val parentLink: ContentLink?,
        override val rootParentType: RootParentType
    ): ContentLink() {
        override fun describeContents(): Int = 0

        /**
         * parentLink is written third here, so any change to this order must move the matching
         * read in createFromParcel in the same way.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeString(title)
                writeString(id)
                writeParcelable(parentLink, flags)
                writeString(rootParentType.name)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Statistics> = Creator()
        }

        class Creator : Parcelable.Creator<Statistics> {
            /**
             * The named arguments follow the parcel order, with parentLink read before the root
             * type name, so the reads stay tied to writeToParcel.
             */
            override fun createFromParcel(parcel: Parcel): Statistics {
                return Statistics(
                    title = parcel.readString()!!,
                    id = parcel.readString()!!,
                    parentLink = parcel.readParcelable(Statistics::class.java.classLoader),
                    rootParentType = RootParentType.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<Statistics?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Adds albumId, a required string written third; it is unwrapped with !!, so it must be
     * non-null in any parcel this Creator reads.
     */
    @Serializable
    data class Track(
        override val title: String,
        override val id: String,
        val albumId: String,
        override val rootParentType: RootParentType,
        override val parentLink: ContentLink?
    ) : ContentLink() {
        /**
         * For title "Song", id "t1" and albumId "a9", the first three parcel entries are "Song",
         * "t1", "a9", followed by the root type name and the parent link.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(id)
            dest.writeString(albumId)
            dest.writeString(rootParentType.name)
            dest.writeParcelable(parentLink, flags)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Track> = Creator()
        }

        class Creator : Parcelable.Creator<Track> {
            override fun createFromParcel(parcel: Parcel): Track {
                // title, id and albumId are all String and read by position, so swapping any two
                // of those constructor parameters would compile and silently mix up their values.
                return Track(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    RootParentType.valueOf(parcel.readString()!!),
                    parcel.readParcelable(Track::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<Track?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Four-entry layout parcelled by hand, the same as BelroFen's.
     */
    @Serializable
    data class RenbeTo(
        override val title: String,
        override val id: String,
        override val rootParentType: RootParentType,
        override val parentLink: ContentLink?
    ) : ContentLink() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(id)
            dest.writeString(rootParentType.name)
            dest.writeParcelable(parentLink, flags)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RenbeTo> = Creator()
        }

        class Creator : Parcelable.Creator<RenbeTo> {
            /**
             * Positional reads; the root type name must be the third string, or valueOf throws.
             */
            override fun createFromParcel(parcel: Parcel): RenbeTo {
                return RenbeTo(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    RootParentType.valueOf(parcel.readString()!!),
                    parcel.readParcelable(RenbeTo::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<RenbeTo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
