/*
 * Collects content item click events from the click use case and forwards each one to the
 * navigator. The subscription lives in a CompositeDisposable shared by the lifecycle callbacks,
 * which either add a new subscription or clear the existing ones.
 */
package app.contentitem.click

import app.contentitem.usecase.ObserveContentItemClickUseCase
import app.plugins.FragmentPlugin
import app.rx.subscribeObservableOnMainThread
import io.reactivex.rxjava3.disposables.CompositeDisposable

class ContentClickHandler(
  private val observeContentItemClickUseCase: ObserveContentItemClickUseCase,
  private val navigator: ContentItemClickListener
) : FragmentPlugin {

  /**
   * clear() disposes the held subscriptions but leaves the container usable, so a later add still
   * subscribes; dispose() would make every later add dispose at once.
   */
  private val disposables = CompositeDisposable()

  override fun onStart() {
    // release the click subscription
    disposables.clear()
  }

  override fun onStop() {
    // forward every content item click to the navigator
    disposables.add(
      subscribeObservableOnMainThread(observeContentItemClickUseCase.build()) {
        navigator.onContentItemClicked(it)
      }
    )
  }

  override fun onPause() {
    disposables.clear()
  }
}
