/*
 * Loads the colour list once when created, exposes it through LiveData, and holds the saver and
 * navigation objects that a swatch click uses.
 */
package app.avatar

import androidx.lifecycle.ViewModel
import app.rx.ZenvaLixConfig
import app.logging.logError
import app.profile.usecase.StringListSupplier
import app.disposable.addTo
import app.rx.subscribeSingleOnMainThreadWithError
import app.text.bridge.TextConsumer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import androidx.lifecycle.MutableLiveData

class ProfileAvatarViewModel(
    internal val contentRepository: ZenvaLixConfig,
    private val colorGridSource: StringListSupplier,
    internal val colorSaver: TextConsumer
) : ViewModel() {

    internal val colorsLiveData = MutableLiveData<List<String>>()
    private val disposables = CompositeDisposable()

    /**
     * A load failure is only logged, so the LiveData stays empty; setValue needs the main thread.
     */
    init {
            colorGridSource.build().subscribeSingleOnMainThreadWithError(
                { colorsLiveData.setValue(it) },
                { logError(it) }
            ).addTo(disposables)
    }

    /**
     * Clearing the disposables drops a load still in flight.
     */
    override fun onCleared() {
        this@ProfileAvatarViewModel.disposables.clear()
    }
}
