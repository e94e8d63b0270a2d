package app.viewstate

import android.content.Context
import androidx.lifecycle.ViewModel
import app.device.UrlLauncher
import app.rx.subscribeObservableOnMainThread
import app.versioning.BooleanVersionFlow
import io.reactivex.rxjava3.disposables.Disposable

/**
 * The tombstoning banner's view model: the banner shows while the running version is outdated, and
 * a tap on its title opens the app's store page to update.
 */
class ViewState(outdated: BooleanVersionFlow, context: Context, storeLauncher: UrlLauncher) : ViewModel() {
    @JvmField val controller = ViewStateController(context.packageName, storeLauncher)

    private val subscription: Disposable = outdated.build().subscribeObservableOnMainThread(controller.cancelVisible::setValue)

    override fun onCleared() {
        subscription.dispose()
    }
}
