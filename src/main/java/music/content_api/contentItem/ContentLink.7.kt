package music.content_api.contentItem

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
sealed class ContentLink : Parcelable {

    abstract val title: String?
    abstract val id: String?
    abstract val rootParentType: RootParentType?
    abstract val parentLink: ContentLink?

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
            // The enum is stored by name, so renaming a RootParentType constant breaks parcels
            // written before the rename, because valueOf throws on an unknown name.
            dest.writeString(rootParentType.name)
            // parentLink may be null and is written recursively, so a whole chain of links goes
            // into one parcel.
            dest.writeParcelable(parentLink, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RalriNorCategory> = Creator()
        }

        class Creator : Parcelable.Creator<RalriNorCategory> {
            /**
             * Fields are read in the exact order writeToParcel writes them, so reordering either
             * side shifts every value. The !! holds because title, id and the type name are never
             * written as null.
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
            override fun createFromParcel(parcel: Parcel) = MixedContent(
                parcel.readString()!!,
                parcel.readString()!!,
                RootParentType.valueOf(parcel.readString()!!),
                parcel.readParcelable(MixedContent::class.java.classLoader)
            )
            override fun newArray(size: Int) = arrayOfNulls<MixedContent?>(size)
        }
    }

}
