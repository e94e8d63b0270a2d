/*
 * Models a pagination position as either a Reference holding a pointer string or the stateless
 * Empty object. Each case can be serialized with kotlinx and parcelled through its own CREATOR.
 */
package music.content_api.contentCollectionPage.domain.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
sealed class Cursor : Parcelable {
    @Serializable
    data class Reference(
        val pointer: String
    ) : Cursor() {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(pointer)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Reference> = object : Parcelable.Creator<Reference> {
                override fun createFromParcel(parcel: Parcel): Reference {
                    // readString is asserted non-null, so a parcel holding null here throws
                    // instead of building a Reference.
                    return Reference(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<Reference?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    @Serializable
    object Empty : Cursor() {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The object carries no state; only a marker value is written.
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Empty> = object : Parcelable.Creator<Empty> {
            override fun createFromParcel(parcel: Parcel): Empty {
                // The marker int is read and discarded so the parcel position moves past what
                // writeToParcel wrote, and then the singleton is returned.
                parcel.readInt()
                return Empty
            }

            override fun newArray(size: Int) = arrayOfNulls<Empty>(size)
        }
    }
}
