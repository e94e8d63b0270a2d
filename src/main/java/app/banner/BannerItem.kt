/*
 * Models a banner's target as one of three parcelable cases: no target, an external link string,
 * or a content link. BannerEmpty and BannerContentLink write and read their parcels by hand, while
 * BannerExternalLink relies on the Parcelize plugin.
 */
package app.banner

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import music.content_api.contentItem.ContentLink

sealed class BannerItem : Parcelable {

    object BannerEmpty : BannerItem() {
        @JvmField
        val CREATOR: Parcelable.Creator<BannerEmpty> =
            object : Parcelable.Creator<BannerEmpty> {
                // Reads back the one int that writeToParcel wrote and discards it, so reads and
                // writes stay paired. Returning the object itself keeps BannerEmpty a single
                // instance after unparcelling.
                override fun createFromParcel(parcel: Parcel): BannerEmpty {
                    parcel.readInt()

                    return BannerEmpty
                }

                override fun newArray(size: Int): Array<BannerEmpty?> {
                    return arrayOfNulls(size)
                }
            }

        override fun describeContents(): Int = 0

        // The object has no state, only a marker value is written.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    @Parcelize
    data class BannerExternalLink(val bannerExternalLink: String?) : BannerItem()

    data class BannerContentLink(val bannerContentLink: ContentLink) :
        BannerItem(), Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Only the link is written, so createFromParcel must read exactly this one parcelable.
            parcel.writeParcelable(bannerContentLink, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BannerContentLink> = object :
                Parcelable.Creator<BannerContentLink> {
                override fun createFromParcel(parcel: Parcel): BannerContentLink {
                    // The link is read with this class's class loader, and the !! throws a
                    // NullPointerException if the parcel yields null.
                    return BannerContentLink(
                        bannerContentLink = parcel.readParcelable<ContentLink>(BannerContentLink::class.java.classLoader)!!
                    )
                }

                override fun newArray(size: Int): Array<BannerContentLink?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
