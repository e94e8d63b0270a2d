/*
 * Parcels a playback command by writing its simple class name and then the one value that Seek,
 * Repeat, Rating or Favorite carries. CREATOR reads that name back to choose the object or rebuild
 * the data class, so write and read must keep the same order.
 */
package mediaaction

import android.os.Parcel
import android.os.Parcelable

/**
 * A command for playback that a notification or widget sends to RemoteControlReceiver under
 * "KEY_MEDIA_ACTION".
 */
sealed class MediaAction : Parcelable {
    object Previous : MediaAction()
    object Next : MediaAction()
    object Stop : MediaAction()
    object Pause : MediaAction()
    object Play : MediaAction()
    object Shuffle : MediaAction()
    object Queue : MediaAction()
    data class Seek(val value: Long) : MediaAction()
    data class Repeat(val value: Int) : MediaAction()
    data class Rating(val value: Boolean) : MediaAction()
    data class Favorite(val value: Boolean) : MediaAction()

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The simple class name is the tag that createFromParcel matches. For example, Seek(5000)
        // is written as "Seek" and then the long 5000.
        dest.writeString(javaClass.simpleName)
        // Booleans are written as the int 1 or 0 and read back as true only for 1.
        when (this) {
            is Seek -> dest.writeLong(value)
            is Repeat -> dest.writeInt(value)
            is Rating -> dest.writeInt(if (value) 1 else 0)
            is Favorite -> dest.writeInt(if (value) 1 else 0)
            else -> Unit
        }
    }

    companion object CREATOR : Parcelable.Creator<MediaAction> {
        /**
         * Any name not listed here, including "Pause" and a null string, ends in the else branch
         * and gives Pause.
         */
        override fun createFromParcel(source: Parcel): MediaAction = when (source.readString()) {
            "Previous" -> Previous
            "Next" -> Next
            "Stop" -> Stop
            "Play" -> Play
            "Shuffle" -> Shuffle
            "Queue" -> Queue
            "Seek" -> Seek(source.readLong())
            "Repeat" -> Repeat(source.readInt())
            "Rating" -> Rating(source.readInt() == 1)
            "Favorite" -> Favorite(source.readInt() == 1)
            else -> Pause
        }

        override fun newArray(size: Int): Array<MediaAction?> = arrayOfNulls(size)
    }
}
