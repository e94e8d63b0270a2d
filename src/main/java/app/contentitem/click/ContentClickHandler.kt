package app.contentitem.click

import app.contentitem.usecase.ObserveContentItemClickUseCase
import app.plugins.FragmentPlugin
import app.rx.subscribeObservableOnMainThread
import io.reactivex.rxjava3.disposables.a_2

/**
 * Hands click events from the use case to the navigator through a subscription held in
 * disposables.
 */
class ContentClickHandler(
  private val observeContentItemClickUseCase: ObserveContentItemClickUseCase,
  private val navigator: ContentItemClickListener
) : FragmentPlugin {

  private val disposables = a_2()

  override fun onStart() {
    // release the click subscription
    disposables.e()
  }

  override fun onStop() {
    // forward every content item click to the navigator
    disposables.b(
      subscribeObservableOnMainThread(observeContentItemClickUseCase.build()) {
        // Each emitted event is passed on unchanged.
        navigator.onContentItemClicked(it)
      }
    )
  }

  override fun onPause() {
    disposables.e()
  }
}
