/*
 * Pairs a piece of content with the ordered list of track previews to play for it, as a sealed
 * family of types that can travel both through kotlinx serialization and through Android Parcels.
 * Every subclass except Track pairs one preview object with its tracks, while Track carries only
 * tracks plus an optional parent link. Each writeToParcel writes the preview first, then an Int
 * count, then each track, and the matching CREATOR reads them back in exactly that order, so
 * changing one side without the other corrupts reading. equals and hashCode are written by hand
 * over the same fields, giving each subclass value equality.
 */
package music.content_api.contentItem.contentPlayable

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import kotlinx.serialization.Serializable

import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview

import uo.Playable

@Serializable
sealed class ContentPlayable: Parcelable, Playable {

    /**
     * Album preview together with its tracks; the other preview-bearing subclasses below repeat
     * this layout of equality, hashing and Parcel format.
     */
    @Serializable
    class Album(val preview: ContentPreview.Album, override val tracks: List<ContentPreview.Track>): ContentPlayable() {
        // Serial form keeps preview ahead of tracks; this overload takes the tracks first.
        constructor(tracks: List<ContentPreview.Track>, preview: ContentPreview.Album): this(preview, tracks)

        /**
         * Returns 0, meaning none of the written fields carries special objects such as file
         * descriptors; every subclass returns the same.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Equal only when both previews and both track lists are equal; list equality is element
         * by element in order, so the same tracks in another order are unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Album) return false
            if (preview != other.preview) return false
            if (tracks != other.tracks) return false
            return true
        }

        /**
         * Combines the field hashes in field order with multiplier 31, matching the fields used by
         * equals; for example a preview hash of 2 and a tracks hash of 5 give 31 * 2 + 5 = 67.
         */
        override fun hashCode(): Int {
            var result = preview.hashCode()
            result = 31 * result + tracks.hashCode()
            return result
        }

        override fun toString(): String {
            return "Album(preview=$preview, tracks=$tracks)"
        }

        /**
         * No class names are written for the preview or the tracks, so the reader must already
         * know the concrete types, which the CREATOR below hardcodes.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            preview.writeToParcel(dest, flags)
            // The count tells createFromParcel how many track records follow; an empty list writes
            // 0 and reads back as an empty list.
            dest.writeInt(tracks.size)
            tracks.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        /**
         * Named CREATOR so Android's Parcel machinery finds it as the static creator field of
         * Album.
         */
        companion object CREATOR : Parcelable.Creator<Album> {
            override fun createFromParcel(input: Parcel): Album {
                // parcelableCreator looks up the CREATOR of the reified type, so this consumes
                // exactly the fields the album preview wrote.
                val preview = parcelableCreator<ContentPreview.Album>().createFromParcel(input)
                val tracksSize = input.readInt()
                // Pre-sized to the stored count; a negative count read from a damaged parcel makes
                // the ArrayList constructor throw IllegalArgumentException before any track is
                // read.
                val tracks = ArrayList<ContentPreview.Track>(tracksSize).apply {
                    repeat(tracksSize) {
                        add(parcelableCreator<ContentPreview.Track>().createFromParcel(input))
                    }
                }
                // Arguments are given tracks first, so this call resolves to the secondary
                // constructor by parameter types; the object built is the same as Album(preview,
                // tracks).
                return Album(tracks, preview)
            }

            /**
             * Used by Parcel for typed arrays; every slot starts null.
             */
            override fun newArray(size: Int): Array<Album?> = arrayOfNulls(size)
        }
    }

    /**
     * Artist preview with its tracks, following the Album layout with only the preview type and
     * its creator changed.
     */
    @Serializable
    class Artist(val preview: ContentPreview.Artist, override val tracks: List<ContentPreview.Track>): ContentPlayable() {
        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The type check means an Artist never equals an Album or other subclass, even with
            // equal previews and tracks.
            if (other !is Artist) return false
            if (preview != other.preview) return false
            if (tracks != other.tracks) return false
            return true
        }

        override fun hashCode(): Int {
            var result = preview.hashCode()
            result = 31 * result + tracks.hashCode()
            return result
        }

        override fun toString(): String {
            return "Artist(preview=$preview, tracks=$tracks)"
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The artist preview's fields come first and must be read first by the creator below.
            preview.writeToParcel(dest, flags)
            dest.writeInt(tracks.size)
            tracks.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<Artist> {
            override fun createFromParcel(input: Parcel): Artist {
                // Reads the preview with the artist preview's own creator, matching the type
                // written.
                val preview = parcelableCreator<ContentPreview.Artist>().createFromParcel(input)
                val tracksSize = input.readInt()
                val tracks = ArrayList<ContentPreview.Track>(tracksSize).apply {
                    repeat(tracksSize) {
                        add(parcelableCreator<ContentPreview.Track>().createFromParcel(input))
                    }
                }
                // Uses the primary constructor directly, since the arguments are already in
                // declared order.
                return Artist(preview, tracks)
            }

            override fun newArray(size: Int): Array<Artist?> = arrayOfNulls(size)
        }
    }

    /**
     * Same shape with a ContentPreview.ZenvaLix preview; only the preview type and its creator
     * differ from Album.
     */
    @Serializable
    class ZenvaLix(val preview: ContentPreview.ZenvaLix, override val tracks: List<ContentPreview.Track>): ContentPlayable() {
        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ZenvaLix) return false
            if (preview != other.preview) return false
            if (tracks != other.tracks) return false
            return true
        }

        override fun hashCode(): Int {
            var result = preview.hashCode()
            result = 31 * result + tracks.hashCode()
            return result
        }

        override fun toString(): String {
            return "ZenvaLix(preview=$preview, tracks=$tracks)"
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            preview.writeToParcel(dest, flags)
            dest.writeInt(tracks.size)
            tracks.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<ZenvaLix> {
            override fun createFromParcel(input: Parcel): ZenvaLix {
                // The creator type must match the declared preview type, or the following count
                // would be read from the wrong position.
                val preview = parcelableCreator<ContentPreview.ZenvaLix>().createFromParcel(input)
                val tracksSize = input.readInt()
                val tracks = ArrayList<ContentPreview.Track>(tracksSize).apply {
                    repeat(tracksSize) {
                        add(parcelableCreator<ContentPreview.Track>().createFromParcel(input))
                    }
                }
                return ZenvaLix(preview, tracks)
            }

            override fun newArray(size: Int): Array<ZenvaLix?> = arrayOfNulls(size)
        }
    }

    /**
     * Same shape with a ContentPreview.Chart preview and the same count-prefixed track list.
     */
    @Serializable
    class Chart(val preview: ContentPreview.Chart, override val tracks: List<ContentPreview.Track>): ContentPlayable() {
        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Chart) return false
            if (preview != other.preview) return false
            if (tracks != other.tracks) return false
            return true
        }

        override fun hashCode(): Int {
            var result = preview.hashCode()
            result = 31 * result + tracks.hashCode()
            return result
        }

        override fun toString(): String {
            return "Chart(preview=$preview, tracks=$tracks)"
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            preview.writeToParcel(dest, flags)
            dest.writeInt(tracks.size)
            tracks.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<Chart> {
            override fun createFromParcel(input: Parcel): Chart {
                // Preview fields first, then the count, mirroring the write order.
                val preview = parcelableCreator<ContentPreview.Chart>().createFromParcel(input)
                val tracksSize = input.readInt()
                val tracks = ArrayList<ContentPreview.Track>(tracksSize).apply {
                    repeat(tracksSize) {
                        add(parcelableCreator<ContentPreview.Track>().createFromParcel(input))
                    }
                }
                return Chart(preview, tracks)
            }

            override fun newArray(size: Int): Array<Chart?> = arrayOfNulls(size)
        }
    }

    /**
     * Unlike the others, the preview here is a ContentLink.LayoutPageItem rather than a
     * ContentPreview type; the parcel layout is otherwise the same.
     */
    @Serializable
    class LayoutPage(val preview: ContentLink.LayoutPageItem, override val tracks: List<ContentPreview.Track>): ContentPlayable() {
        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LayoutPage) return false
            if (preview != other.preview) return false
            if (tracks != other.tracks) return false
            return true
        }

        override fun hashCode(): Int {
            var result = preview.hashCode()
            result = 31 * result + tracks.hashCode()
            return result
        }

        override fun toString(): String {
            return "LayoutPage(preview=$preview, tracks=$tracks)"
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes the link item's fields inline with no class name, so reading depends on
            // knowing the exact LayoutPageItem type.
            preview.writeToParcel(dest, flags)
            dest.writeInt(tracks.size)
            tracks.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<LayoutPage> {
            override fun createFromParcel(input: Parcel): LayoutPage {
                // Uses LayoutPageItem's CREATOR object directly instead of parcelableCreator; it
                // must consume exactly the fields that preview.writeToParcel produced.
                val preview = ContentLink.LayoutPageItem.CREATOR.createFromParcel(input)
                val tracksSize = input.readInt()
                val tracks = ArrayList<ContentPreview.Track>(tracksSize).apply {
                    repeat(tracksSize) {
                        add(parcelableCreator<ContentPreview.Track>().createFromParcel(input))
                    }
                }
                return LayoutPage(preview, tracks)
            }

            override fun newArray(size: Int): Array<LayoutPage?> = arrayOfNulls(size)
        }
    }

    /**
     * Same shape with a ContentPreview.RalriNor preview.
     */
    @Serializable
    class RalriNor(val preview: ContentPreview.RalriNor, override val tracks: List<ContentPreview.Track>): ContentPlayable() {
        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RalriNor) return false
            if (preview != other.preview) return false
            if (tracks != other.tracks) return false
            return true
        }

        override fun hashCode(): Int {
            var result = preview.hashCode()
            result = 31 * result + tracks.hashCode()
            return result
        }

        override fun toString(): String {
            return "RalriNor(preview=$preview, tracks=$tracks)"
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            preview.writeToParcel(dest, flags)
            dest.writeInt(tracks.size)
            tracks.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<RalriNor> {
            override fun createFromParcel(input: Parcel): RalriNor {
                // Reads the RalriNor preview before the track count, as written.
                val preview = parcelableCreator<ContentPreview.RalriNor>().createFromParcel(input)
                val tracksSize = input.readInt()
                val tracks = ArrayList<ContentPreview.Track>(tracksSize).apply {
                    repeat(tracksSize) {
                        add(parcelableCreator<ContentPreview.Track>().createFromParcel(input))
                    }
                }
                return RalriNor(preview, tracks)
            }

            override fun newArray(size: Int): Array<RalriNor?> = arrayOfNulls(size)
        }
    }

    /**
     * Same shape with a ContentPreview.Playlist preview.
     */
    @Serializable
    class Playlist(val preview: ContentPreview.Playlist, override val tracks: List<ContentPreview.Track>): ContentPlayable() {
        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Playlist) return false
            if (preview != other.preview) return false
            if (tracks != other.tracks) return false
            return true
        }

        override fun hashCode(): Int {
            var result = preview.hashCode()
            result = 31 * result + tracks.hashCode()
            return result
        }

        override fun toString(): String {
            return "Playlist(preview=$preview, tracks=$tracks)"
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            preview.writeToParcel(dest, flags)
            // Size is written before the elements so the reader can allocate and loop.
            dest.writeInt(tracks.size)
            tracks.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<Playlist> {
            override fun createFromParcel(input: Parcel): Playlist {
                val preview = parcelableCreator<ContentPreview.Playlist>().createFromParcel(input)
                val tracksSize = input.readInt()
                val tracks = ArrayList<ContentPreview.Track>(tracksSize).apply {
                    repeat(tracksSize) {
                        add(parcelableCreator<ContentPreview.Track>().createFromParcel(input))
                    }
                }
                return Playlist(preview, tracks)
            }

            override fun newArray(size: Int): Array<Playlist?> = arrayOfNulls(size)
        }
    }

    /**
     * Same shape with a ContentPreview.Recommendation preview.
     */
    @Serializable
    class Recommendation(val preview: ContentPreview.Recommendation, override val tracks: List<ContentPreview.Track>): ContentPlayable() {
        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Recommendation) return false
            if (preview != other.preview) return false
            if (tracks != other.tracks) return false
            return true
        }

        override fun hashCode(): Int {
            var result = preview.hashCode()
            result = 31 * result + tracks.hashCode()
            return result
        }

        override fun toString(): String {
            return "Recommendation(preview=$preview, tracks=$tracks)"
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            preview.writeToParcel(dest, flags)
            dest.writeInt(tracks.size)
            tracks.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<Recommendation> {
            override fun createFromParcel(input: Parcel): Recommendation {
                // Preview first, then count and tracks, matching writeToParcel.
                val preview = parcelableCreator<ContentPreview.Recommendation>().createFromParcel(input)
                val tracksSize = input.readInt()
                val tracks = ArrayList<ContentPreview.Track>(tracksSize).apply {
                    repeat(tracksSize) {
                        add(parcelableCreator<ContentPreview.Track>().createFromParcel(input))
                    }
                }
                return Recommendation(preview, tracks)
            }

            override fun newArray(size: Int): Array<Recommendation?> = arrayOfNulls(size)
        }
    }

    /**
     * Holds only tracks and an optional parentLink, default null, with no preview; its fields come
     * in the reverse order of the others, and its parcel layout follows that order.
     */
    @Serializable
    class Track(override val tracks: List<ContentPreview.Track>, val parentLink: ContentLink? = null): ContentPlayable() {
        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // As in the other subclasses, only another Track can be equal.
            if (other !is Track) return false
            if (tracks != other.tracks) return false
            // Two null links compare equal here, so two Tracks with equal lists and no parent are
            // equal.
            if (parentLink != other.parentLink) return false
            return true
        }

        /**
         * A null parentLink contributes 0; for example a tracks hash of 5 and no link give 31 * 5
         * + 0 = 155.
         */
        override fun hashCode(): Int {
            var result = tracks.hashCode()
            result = 31 * result + (parentLink?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Track(tracks=$tracks, parentLink=$parentLink)"
        }

        /**
         * Layout is count, tracks, then parentLink; the link comes last because it is the one
         * field that may be absent.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(tracks.size)
            tracks.forEach {
                it.writeToParcel(dest, flags)
            }
            // writeParcelable stores the runtime class name before the link's fields, or a null
            // marker, so any ContentLink subtype and the null default survive the round trip.
            dest.writeParcelable(parentLink, flags)
        }

        companion object CREATOR : Parcelable.Creator<Track> {
            override fun createFromParcel(input: Parcel): Track {
                val tracksSize = input.readInt()
                val tracks = ArrayList<ContentPreview.Track>(tracksSize).apply {
                    repeat(tracksSize) {
                        add(parcelableCreator<ContentPreview.Track>().createFromParcel(input))
                    }
                }
                // Must run after all tracks are read, since the link was written last; the class
                // loader resolves the stored class name, and a null that was written reads back as
                // null.
                val parentLink = input.readParcelable<ContentLink>(Track::class.java.classLoader)
                // Calls the primary constructor with the link that was read, which may be null.
                return Track(tracks, parentLink)
            }

            override fun newArray(size: Int): Array<Track?> = arrayOfNulls(size)
        }
    }

    /**
     * Same shape with a ContentPreview.RenbeTo preview.
     */
    @Serializable
    class RenbeTo(val preview: ContentPreview.RenbeTo, override val tracks: List<ContentPreview.Track>): ContentPlayable() {
        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RenbeTo) return false
            if (preview != other.preview) return false
            if (tracks != other.tracks) return false
            return true
        }

        override fun hashCode(): Int {
            var result = preview.hashCode()
            result = 31 * result + tracks.hashCode()
            return result
        }

        override fun toString(): String {
            return "RenbeTo(preview=$preview, tracks=$tracks)"
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            preview.writeToParcel(dest, flags)
            dest.writeInt(tracks.size)
            tracks.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<RenbeTo> {
            override fun createFromParcel(input: Parcel): RenbeTo {
                // Reads the RenbeTo preview first, then the count and that many tracks, mirroring
                // writeToParcel.
                val preview = parcelableCreator<ContentPreview.RenbeTo>().createFromParcel(input)
                val tracksSize = input.readInt()
                val tracks = ArrayList<ContentPreview.Track>(tracksSize).apply {
                    repeat(tracksSize) {
                        add(parcelableCreator<ContentPreview.Track>().createFromParcel(input))
                    }
                }
                return RenbeTo(preview, tracks)
            }

            override fun newArray(size: Int): Array<RenbeTo?> = arrayOfNulls(size)
        }
    }
}
