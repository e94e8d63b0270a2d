package app.dialog

import androidx.fragment.app.FragmentActivity
import app.activity.lifecycle.ActivityPlugin
import app.activity.lifecycle.BaseActivity
import app.rx.subscribeObservableOnMainThread
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import usecase.ObserveDisplayAlertDialogUsecase

class DialogPresenter(
    activity: BaseActivity,
    private val observeDisplayAlertDialogUsecase: ObserveDisplayAlertDialogUsecase
) : ActivityPlugin {
    private val activity: FragmentActivity = activity
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Subscribes on every resume and clears on pause, so no dialog opens while paused and each
     * resume holds exactly one subscription.
     */
    override fun onResume() {
        observeDisplayAlertDialogUsecase.build()
            .subscribeObservableOnMainThread {
                // Each event opens a new fragment under the same tag. The event goes into a field,
                // not into arguments.
                DialogActionFragment().apply {
                    dialogEvent = it
                }.show(activity.supportFragmentManager, "DialogActionFragment")
            }
            .addTo(disposables)
    }

    override fun onDestroy() {
        disposables.clear()
    }

    override fun onPause() {
        disposables.clear()
    }
}
