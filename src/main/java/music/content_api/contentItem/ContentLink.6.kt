package music.content_api.contentItem

import android.os.Parcel
import android.os.Parcelable

import kotlinx.serialization.Serializable

@Serializable
sealed class ContentLink : Parcelable {

    abstract val title: String
    abstract val id: String
    abstract val rootParentType: RootParentType
    abstract val parentLink: ContentLink?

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
            // Stored by enum name, so renaming a RootParentType constant makes enumValueOf throw
            // when reading an older parcel.
            out.writeString(rootParentType.name)
            // Writes the nested link recursively, including its class name. A null parentLink
            // comes back as null.
            out.writeParcelable(parentLink, flags)
        }

        companion object {
            /**
             * Android looks up a static CREATOR field through reflection, so it must not be hidden
             * behind a companion getter.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<ZenvoTorCategory> = Creator()
        }

        class Creator : Parcelable.Creator<ZenvoTorCategory> {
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

    @Serializable
    data class RalriNor(
        override val title: String,
        override val id: String,
        val after: String? = null,
        override val rootParentType: RootParentType,
        override val parentLink: ContentLink?,
    ) : ContentLink(), Parcelable {

        override fun describeContents(): Int = 0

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
             * Fields must be read in exactly the order writeToParcel writes them: title, id,
             * after, rootParentType, parentLink.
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
}
