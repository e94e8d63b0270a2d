package music.content_api.contentItem

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
sealed class ContentLink : Parcelable {
    abstract val title: String
    abstract val id: String
    abstract val rootParentType: RootParentType
    /**
     * Null ends the chain; writeParcelable recurses through each non-null parent.
     */
    abstract val parentLink: ContentLink?

    @Serializable
    data class Track(
        override val title: String,
        override val id: String,
        val albumId: String,
        override val rootParentType: RootParentType,
        override val parentLink: ContentLink?
    ) : ContentLink() {
        // Field order here is the wire format, and createFromParcel must read in exactly this
        // order. Adding or reordering a field means changing both.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(id)
            dest.writeString(albumId)
            // The enum is stored by name, so renaming a RootParentType constant makes valueOf
            // throw when reading a parcel written under the old name.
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
