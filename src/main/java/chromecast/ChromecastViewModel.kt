package chromecast


import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.kind.Kind
import app.model.kind.KindVisitor
import app.observe.Refresher
import app.rx.subscribeOnMainThread
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import playback.state2.PlaybackStateProvider
import rxutil.addTo
import ui.navigation.Action
import io.reactivex.rxjava3.internal.operators.observable.ObservableHide
import io.reactivex.rxjava3.subjects.PublishSubject

class ChromecastViewModel(
    private val castController: Refresher,
    private val castConfig: PlaybackStateProvider,
) : ViewModel(), KindVisitor {

    private val disposables = CompositeDisposable()
    /**
     * Created lazily, but init reads subject.value, so it always exists once construction
     * finishes.
     */
    private val subject: Lazy<PublishSubject<Boolean>> = lazy { PublishSubject.create<Boolean>() }
    @JvmField val buttonThemeState = MutableLiveData<Action>()
    /**
     * Starts as BetaKind and changes only when visit receives an AlphaKind.
     */
    @JvmField val buttonTheme = MutableLiveData<Kind>(Kind.BetaKind)


    init {

        // forward every state from the provider to the LiveData
        castConfig.build().subscribeOnMainThread {
            buttonThemeState.setValue(it)
        }.addTo(disposables)

        // refresh the cast controller on subject emissions, timed at 300 ms
        val value = subject.value
        ObservableHide(value)
            .throttleFirst(300L, TimeUnit.MILLISECONDS)
            .subscribeOnMainThread {
                castController.run()
            }
            .addTo(disposables)

    }


    /**
     * Both subscriptions made in init are held in disposables, so this is where they are let go
     * with the ViewModel.
     */
    override fun onCleared() {
        disposables.clear()
    }

    /** A tap on the cast icon: the device list opens, at most once in 300 ms (see init). */
    fun onClick() {
        subject.value.onNext(true)
    }

    /**
     * Only AlphaKind has a visit override here.
     */
    override fun onAlphaKind(chromecastButtonTheme: Kind.AlphaKind) {
        buttonTheme.setValue(chromecastButtonTheme)
    }

    companion object

}
