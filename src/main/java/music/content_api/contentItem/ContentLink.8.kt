package music.content_api.contentItem

import android.os.Parcel
import android.os.Parcelable

/**
 * A serializable and [Parcelable] link to a content item, carrying its title, id, root parent type
 * and an optional link to its parent.
 */
@kotlinx.serialization.Serializable
sealed class ContentLink : Parcelable {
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

        /**
         * Fields are written in the same order that Creator.createFromParcel reads them, so any
         * reordering or new field must change both.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(id)
            // The enum is stored by name and restored with valueOf, so renaming a RootParentType
            // constant makes older parcels throw on read.
            dest.writeString(rootParentType.name)
            // A null parent is written as null and read back as null. A non-null parent is written
            // with its own writeToParcel, so chains of any depth round-trip.
            dest.writeParcelable(parentLink, flags)
        }

        class Creator : Parcelable.Creator<PlayContext> {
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

        /**
         * Same layout and order as PlayContext.writeToParcel.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(id)
            dest.writeString(rootParentType.name)
            dest.writeParcelable(parentLink, flags)
        }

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
}
