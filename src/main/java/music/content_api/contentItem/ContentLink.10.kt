package music.content_api.contentItem

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import model.ContentType

// Search and Statistics variants of a content link, with their serialization
// and parcel handling. The shared abstract members used here are:
//   abstract val id: String
//   abstract val parentLink: ContentLink?
//   abstract val rootParentType: RootParentType
//   abstract val title: String
@Serializable
sealed class ContentLink : Parcelable {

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
            parcel.apply {
                writeString(title)
                writeString(id)
                // Enums are written by name, so renaming a constant makes valueOf throw when it
                // reads a parcel written with the old name.
                writeString(contentType.name)
                writeString(rootParentType.name)

                // A null parent is written as a null marker, and readParcelable reads it back as
                // null.
                writeParcelable(parentLink, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Search> = Creator()
        }

        class Creator : Parcelable.Creator<Search> {
            override fun createFromParcel(parcel: Parcel): Search {
                // Reads must follow writeToParcel's order exactly. A null string from the parcel
                // fails at the !! assertion.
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

    @Serializable
    data class Statistics(
        override val title: String,
        override val id: String,
        override val parentLink: ContentLink?,
        override val rootParentType: RootParentType
    ): ContentLink() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeString(title)
                writeString(id)
                // Unlike Search, the parent link is written before the root type here.
                // createFromParcel reads in the same order, so change both lists together.
                writeParcelable(parentLink, flags)
                writeString(rootParentType.name)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Statistics> = Creator()
        }

        class Creator : Parcelable.Creator<Statistics> {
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
}
