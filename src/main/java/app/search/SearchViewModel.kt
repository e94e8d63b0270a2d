/*
 * Keeps resultLiveData holding the current Volume, seeded from sessionSource.get() and then
 * updated from each repository.build() emission. pageListener ties a seek gesture in. On start it
 * sets paused, sends true to visibleSubject and passes the value through pageSubject to
 * resultConsumer. On end it clears the flag and sends false. Both subscriptions sit in
 * disposables, which onCleared clears.
 */
package app.search

import androidx.lifecycle.ViewModel
import app.observe.ValueSource
import app.playback.volume.VolumeLevelSink
import app.playback.volume.VolumeStateSource
import app.rx.subscribeObservableOnMainThread
import app.seek.SeekListener
import app.settings.flags.FlagSink
import j9.MiscUtils
import io.reactivex.rxjava3.internal.operators.observable.e0_2
import java.util.Objects
import java.util.concurrent.TimeUnit
import volume.Volume
import io.reactivex.rxjava3.internal.operators.observable.ObservableHide
import io.reactivex.rxjava3.disposables.CompositeDisposable
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.subjects.PublishSubject

internal class SearchViewModel(
    private val repository: ValueSource,
    private val sessionSource: VolumeStateSource,
    private val resultConsumer: VolumeLevelSink,
    private val visibleSubject: FlagSink
) : ViewModel() {
    private val disposables = CompositeDisposable()
    @JvmField val resultLiveData = MutableLiveData<Volume>()

    // While a seek is in progress, values from the repository are not pushed to resultLiveData
    private var paused: Boolean = false
    /**
     * The subject is created lazily, but init reads pageSubject.value, so it exists from
     * construction on; onSeekStart is the only caller of onNext.
     */
    private val pageSubject: Lazy<PublishSubject<Int>> = lazy { PublishSubject.create<Int>() }
    @JvmField val pageListener = object : SeekListener {
        override fun onSeekStart(value: Int, source: Int) {
            pageSubject.value.onNext(value)
            paused = true
            visibleSubject.accept(true)
        }

        override fun onSeekEnd(value: Int) {
            // onSeekEnd emits nothing, so resultLiveData keeps its last value until repository
            // emits again; values that arrived during the seek are dropped, not replayed.
            paused = false
            visibleSubject.accept(false)
        }
    }

    init {
        resultLiveData.setValue(sessionSource.get())

        MiscUtils.addDisposable(
            repository.build()
                .subscribeObservableOnMainThread { item: Volume ->
                    if (!paused) {
                        resultLiveData.setValue(item)
                    }
                }, disposables)

        // ObservableHide keeps downstream code from seeing that the source is a PublishSubject, so
        // it cannot be cast back and fed with onNext.
        val source = ObservableHide(pageSubject.value)
        val unit = TimeUnit.MILLISECONDS
        val scheduler = io.reactivex.rxjava3.schedulers.a_2.a
        Objects.requireNonNull(unit, "unit is null")
        Objects.requireNonNull(scheduler, "scheduler is null")
        MiscUtils.addDisposable(
            e0_2(source, unit, scheduler)
                .subscribeObservableOnMainThread { value: Int ->
                    resultConsumer.accept(value)
                }, disposables)
    }

    /**
     * Disposes both subscriptions added in init; clear leaves the CompositeDisposable reusable,
     * but nothing here adds to it afterwards.
     */
    override fun onCleared() {
        disposables.clear()
    }

    companion object
}
