/*
 * Shares a URL as plain text through the Android share chooser, or posts a failure dialog and logs
 * an error when there is no URL.
 */
package app.favourites2

import android.content.Context
import android.content.Intent
import dialog.event.DialogEventType
import javax.inject.Inject
import logging.ErrorLogger
import model.ShareContent
import app.random.AudioFocusProvider

internal class ShareUrlIntentHandler @Inject constructor(
    private val context: Context,
    private val dispatcher: AudioFocusProvider,
) : ShareUrlConsumer {
    override fun accept(value: ShareContent) {
        val sharingUrl = value.url
        // Null and empty URLs both take the failure path, and no activity is started.
        if (sharingUrl.isNullOrEmpty()) {
            dispatcher.post(DialogEventType.ShareCopyUrlFailed)
            ErrorLogger.logError(IllegalStateException("SharingUrlUseCase Sharing url is null or empty"))
        } else {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_TEXT, sharingUrl)
            intent.type = "text/plain"

            // A null title gives the chooser no custom title.
            val shareIntent = Intent.createChooser(intent, null)
            // Starting an activity from a Context that is not an Activity throws unless this flag
            // is set.
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(shareIntent)
        }
    }
}
