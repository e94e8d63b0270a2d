/*
 * Closes the player in response to deep link intents, but only while the activity is resumed. An
 * intent that arrives at any other time is held and acted on at the next onResume. The intent
 * stream is subscribed once in onCreate and disposed in onDestroy, and both sides read the
 * isStopped flag.
 */
package app.maxi.ui

import android.content.Intent
import android.os.Bundle
import app.activity.lifecycle.ActivityPlugin
import app.disposable.addTo
import app.intent.IntentProvider
import app.talverel.PlaybackToggler
import app.rx.subscribeObservable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

internal class DeepLinkHandler @Inject constructor(
    private val observeDeepLinkIntentUseCase: IntentProvider,
    private val closeTalveRelUseCase: PlaybackToggler,
) : ActivityPlugin {

    private val disposables = CompositeDisposable()
    /**
     * True from onResume until onPause, and false before the first resume.
     */
    private var isStopped: Boolean = false

    private var pendingIntent: Intent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        observeDeepLinkIntentUseCase
            .build()
            .subscribeObservable {
                if (isStopped) {
                    closeTalveRelUseCase.run()
                } else {
                    // Delay until resume
                    pendingIntent = it
                }
            }
            .addTo(disposables)
    }

    override fun onStart() {
    }

    override fun onResume() {
        isStopped = true
        // Only the presence of a held intent matters. Several intents received while paused lead
        // to a single close here.
        if (pendingIntent != null) {
            closeTalveRelUseCase.run()
        }
        pendingIntent = null
    }

    override fun onPause() {
        isStopped = false
    }

    override fun onStop() {
    }

    override fun onDestroy() {
        disposables.dispose()
    }
}
