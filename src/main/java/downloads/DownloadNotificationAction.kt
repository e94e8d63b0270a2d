package downloads

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What the download notification service is started to do; sent as the intent's extra. */
sealed class DownloadNotificationAction : Parcelable {

    /** An action that the notification sink hands on to the service. */
    sealed class Item : DownloadNotificationAction()

    /** A track's download was asked for, with the stream url it downloads from: the service shows and follows the download queue. */
    @Parcelize
    data class DownloadRequested(val itemID: String, val isFullTrack: String) : Item()
}
