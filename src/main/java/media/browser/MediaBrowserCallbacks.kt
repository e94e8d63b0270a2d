/*
 * Ties a media service lifecycle to a stream of playback commands. onCreate subscribes to the
 * commands from requestBuilder, maps each through playableRepository, and runs the action of any
 * Playable result. The subscription lives in disposables until onDestroy. Every other callback
 * does nothing, returns null, or defers to the inherited implementation.
 */
package media.browser

import android.content.Intent
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import androidauto.AlbumIdContract
import androidauto.IdToItemMapper
import browser.BrowserItem
import androidx.media.MediaBrowserServiceCompat
import app.disposable.addTo
import app.rx.subscribeCompletable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import mediaservice.MediaServiceCallback

public class MediaBrowserCallbacks(
    private val requestBuilder: AlbumIdContract,
    private val playableRepository: IdToItemMapper
) : MediaServiceCallback {

    /**
     * Sends any stream error to the app's logger.
     */
    private object ErrorLogger : (Throwable) -> Unit {
        override fun invoke(e: Throwable) {
            logging.ErrorLogger.logError(e)
        }
    }

    private object EmptyCompletionAction : () -> Unit {
        override fun invoke() { }
    }

    /**
     * Holds the command subscription made in onCreate, so onDestroy can end it.
     */
    private val disposables = CompositeDisposable()

    override fun onDestroy() {
        disposables.dispose()
    }

    override fun onBind() { }

    override fun onRebind() { }

    override fun onTaskRemoved() { }

    /**
     * Null is returned instead of a start mode.
     */
    override fun onStartCommand(flags: Int, intent: Intent?): Int? = null

    override fun onCreate() {
        // flatMapCompletable can run several actions at once, and an error from any of them ends
        // the whole subscription after being logged, so later commands are no longer handled.
        val subscription = requestBuilder
            .build()
            .flatMapCompletable { command ->
                val item = playableRepository.apply(command)
                if (item is BrowserItem.Playable) {
                    item.action.build()
                } else {
                    // A non-Playable item is skipped, so the stream stays alive for later
                    // commands.
                    Completable.complete()
                }
            }
            .subscribeCompletable(EmptyCompletionAction, ErrorLogger)
        // Without this the subscription would outlive onDestroy.
        subscription.addTo(disposables)
    }

    override fun onLoadChildren(parentId: String, result: MediaBrowserServiceCompat.Result<MutableList<MediaBrowserCompat.MediaItem>> ) {
        super.onLoadChildren(parentId, result)
    }

    override fun onGetRoot(
        parentId: String,
        clientUid: Int,
        rootHints: Bundle?
    ): MediaBrowserServiceCompat.BrowserRoot? {
        return super.onGetRoot(parentId, clientUid, rootHints)
    }
}
