package downloadservice

import android.os.Parcel
import android.os.Parcelable

/** A command to the track download service, parcelled to it. */
sealed class DownloadCommand : Parcelable {

    /** Starts downloading the stream [streamId] from its HLS [url]. */
    class Start(val streamId: String, val url: String) : DownloadCommand() {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(streamId)
            parcel.writeString(url)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Start> = object : Parcelable.Creator<Start> {
                override fun createFromParcel(parcel: Parcel) = Start(parcel.readString()!!, parcel.readString()!!)

                override fun newArray(size: Int): Array<Start?> = arrayOfNulls(size)
            }
        }
    }
}
