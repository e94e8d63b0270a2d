package app.offlinedownload

import androidx.annotation.StringRes

/** The texts of the confirm dialog shown before a page or tracks are added to or removed from the downloads. */
data class DownloadDialogModel(
    @StringRes val title: Int,
    @StringRes val subtitle: Int,
    val removeFromOffline: Boolean,
)
