package app.startup8

import android.app.Application
import app.sync3.ItemStream
import app.usecase.ClearHistoryUseCase
import app.initializer.AppInitializer
import app.rx.subscribeCompletable
import app.disposable.addTo
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.koin.android.ext.android.inject

/**
 * Runs the [ClearHistoryUseCase] every time the [ItemStream] emits.
 */
class AppStartupCallbacks(
  application: Application
) : AppInitializer {

  private val disposables = CompositeDisposable()

  /**
   * Resolved lazily through Koin on first access.
   */
  private val eventSource: ItemStream by application.inject()
  private val remoteConfig: ClearHistoryUseCase by application.inject()

  /**
   * Runs the use case on every emitted event, ignoring its errors.
   */
  override fun initialize() {
    eventSource.build().subscribe {
      // Each emission starts an independent run. Earlier runs are not cancelled, and their
      // subscriptions are not added to disposables.
      remoteConfig.build().subscribeCompletable(onError = ErrorIgnorer::handleError)
    }.addTo(disposables)
  }

  override fun start() {
  }

  override fun onLowMemory() {
  }

  override fun onTrimMemory(level: Int) {
  }

}
