/*
 * Forwards the should-display-loading stream to a LoadingListener while the fragment view exists:
 * when the view is created it subscribes on the main thread and passes each Boolean to
 * onLoadingChanged, and that subscription, held in a CompositeDisposable, ends when the view is
 * destroyed.
 */
package app.loading.screen


import android.os.Bundle
import android.view.View
import app.nornelio.LoadingListener
import app.loading.state.ShouldDisplayLoadingSupplier as ObserveShouldDisplayLoadingUseCase
import app.plugins.FragmentPlugin
import app.rx.subscribeObservableOnMainThread
import io.reactivex.rxjava3.disposables.CompositeDisposable
import j9.MiscUtils

class LoadingPresenter(
    private val loadingView: LoadingListener,
    private val observeShouldDisplayLoadingUseCase: ObserveShouldDisplayLoadingUseCase,
) : FragmentPlugin {

    private val disposables: CompositeDisposable =
        CompositeDisposable()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        MiscUtils.addDisposable(
            subscribeObservableOnMainThread(
                observeShouldDisplayLoadingUseCase.build()
            ) { shouldDisplay: Boolean ->
                loadingView.onLoadingChanged(
                    shouldDisplay
                )
            }, disposables
        )
    }

    override fun onDestroyView() {
        // clear() disposes the subscription but leaves the container reusable, so a recreated view
        // can subscribe again.
        disposables.clear()
    }
}
