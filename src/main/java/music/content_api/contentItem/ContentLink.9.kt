package music.content_api.contentItem

import android.os.Parcel
import android.os.Parcelable

import kotlinx.serialization.Serializable

import tn.ContentType

@Serializable
sealed class ContentLink : Parcelable {
    abstract val title: String
    abstract val id: String
    abstract val rootParentType: RootParentType
    abstract val parentLink: ContentLink?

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

        // Fields are written in this exact order, and createFromParcel reads them back in the same
        // sequence, so adding or reordering a field means changing both.
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(title)
            out.writeString(id)
            out.writeString(rootParentType.name)
            // The parent chain is written recursively as nested Parcelables; a null parent is
            // written and read back as null, which ends the chain.
            out.writeParcelable(parentLink, flags)
        }

        class Creator : Parcelable.Creator<BelroFen> {
            override fun createFromParcel(parcel: Parcel): BelroFen {
                // Enums travel by name, so renaming a RootParentType constant makes valueOf throw
                // on parcels written earlier.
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

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(title)
            out.writeString(id)
            out.writeString(contentType.name)
            out.writeString(rootParentType.name)
            out.writeParcelable(parentLink, flags)
        }

        class Creator : Parcelable.Creator<Recommendation> {
            override fun createFromParcel(parcel: Parcel): Recommendation {
                // Reads follow writeToParcel: contentType sits between id and rootParentType.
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
}
