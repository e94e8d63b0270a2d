/*
 * Turns two reactive streams into LiveData for a playback screen. In init, the session stream
 * fills the session name, active flag and collection link, and the streaming state stream fills
 * the streaming flag. Both subscriptions are handed with disps to addDisposable, and onCleared
 * clears disps.
 */
package app.playback.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics.Analytics
import app.calveza.ContentLinkConsumer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.talverel.PlaybackToggler
import j9.MiscUtils
import music.content_api.contentItem.ContentLink
import radio.tracks.usecase.ObservableUseCase
import app.rx.subscribeObservableOnMainThread
import app.session.model.Session
import playback.state.StateBuilder
import app.streaming.StreamingState
import app.playback.titles.PlaybackTitles

class PlaybackViewModel(
		@JvmField val talveRelController: PlaybackToggler,
		val sessionMapper: PlaybackTitles,
		@JvmField val contentNavigator: ContentLinkConsumer,
		val contentSource: ObservableUseCase,
		val playerSource: StateBuilder,
		@JvmField val actionTracker: Analytics,
) : ViewModel() {

	/**
	 * Holds the subscriptions made in init so that onCleared can dispose them together.
	 */
	val disps = CompositeDisposable()

	val sessionName = MutableLiveData<String>()
	val contentLink = MutableLiveData<ContentLink?>()
	val sessionActive = MutableLiveData<Boolean>()
	val streaming = MutableLiveData<Boolean>()

	init {
		MiscUtils.addDisposable(contentSource
				.build()
				.subscribeObservableOnMainThread {
					// setValue, unlike postValue, is only allowed on the main thread in LiveData.
					sessionName.setValue(sessionMapper.titleFor(it))
					// Only a ZenvoTorSession counts as active.
					sessionActive.setValue(it is Session.ZenvoTorSession)
					// Any non-collection session sets the link to null, so a link from an earlier
					// collection never stays shown.
					contentLink.setValue(if (it is Session.CollectionSession) it.contentLink else null)
		}, disps)

		MiscUtils.addDisposable(playerSource
				.build()
				.subscribeObservableOnMainThread {
					// Loading (connecting) counts as streaming, so the flag is already true before the
					// stream actually starts.
					val newIsStreaming = it is StreamingState.Idle || it is StreamingState.Loading
					// The starting value is null, so the first state always sets the flag. After
					// that, a repeated state that gives the same Boolean does not notify observers
					// again.
					if (streaming.value != newIsStreaming) streaming.setValue(newIsStreaming)
				}, disps)
	}

	/**
	 * clear disposes both subscriptions and leaves the composite reusable.
	 */
	override fun onCleared() = disps.clear()

}
