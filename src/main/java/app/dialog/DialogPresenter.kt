package app.dialog

import androidx.fragment.app.FragmentActivity
import app.activity.lifecycle.ActivityPlugin
import app.activity.lifecycle.BaseActivity
import app.rx.standardErrorConsumer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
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
        // Subscribed here, on the main thread: the plugins after this one raise their dialogs in the same resume (a new
        // feature's, a deleted profile's), and the stream keeps nothing for a subscription still on its way on an io thread.
        observeDisplayAlertDialogUsecase.build()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Each event opens a new fragment under the same tag. The event goes into a field,
                // not into arguments.
                DialogActionFragment().apply {
                    dialogEvent = it
                }.show(activity.supportFragmentManager, "DialogActionFragment")
            }, ::standardErrorConsumer)
            .addTo(disposables)
    }

    override fun onDestroy() {
        disposables.clear()
    }

    override fun onPause() {
        disposables.clear()
    }
}
