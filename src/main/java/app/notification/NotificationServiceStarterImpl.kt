/*
 * Builds a Completable that, when subscribed, starts a service in this app's own package by
 * explicit component name. Start failures are logged and swallowed. Known exceptions are caught
 * inside the action, and onErrorResumeNext turns any other error into a logged, completed result,
 * so subscribers never see an error.
 */
package app.notification

import android.app.BackgroundServiceStartNotAllowedException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import app.logging.ErrorLogger
import io.reactivex.rxjava3.core.Completable

internal class NotificationServiceStarterImpl(
    private val context: Context
) : NotificationServiceStarter, app.playback.post.PostStartAction {
    override fun build(): Completable = Completable
        .fromAction {
            // Background service starts may be refused from Android 12 on
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                try {
                    val intent = Intent()
                    intent.setComponent(
                        ComponentName(
                            context.packageName,
                            "music.player_ui.remote.PlaybackControlsNotificationNativeAndroidService"
                        )
                    )
                    context.startService(intent)
                } catch (e: BackgroundServiceStartNotAllowedException) {
                    ErrorLogger.log(throwable = e)
                } catch (e: IllegalStateException) {
                    ErrorLogger.log(throwable = e)
                }
            } else {
                try {
                    val intent = Intent()
                    intent.setComponent(
                        ComponentName(
                            context.packageName,
                            "music.player_ui.remote.PlaybackControlsNotificationNativeAndroidService"
                        )
                    )
                    context.startService(intent)
                } catch (e: IllegalStateException) {
                    ErrorLogger.log(throwable = e)
                }
            }
        }
        .onErrorResumeNext {
            ErrorLogger.log(throwable = it)
            Completable.complete()
        }
}
