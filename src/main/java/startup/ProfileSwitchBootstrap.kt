/*
 * App initializer that, on start, subscribes on the main thread to the stream built by
 * SessionSupplier and shows a profile-switch failure dialog for each emission. The supplier,
 * dialog navigator and string resolver are each resolved lazily from Koin with synchronized
 * initialization, so none is created before start runs. The title, subtitle and button text come
 * from string resources, and the dialog's callback is an empty lambda.
 */
package startup

import android.app.Application
import com.e247.telmore.R
import dialog.event.DialogEvent
import app.initializer.AppInitializer
import navigation.DialogNavigator
import org.koin.android.ext.android.getKoin
import app.rx.subscribeObservableOnMainThread
import strings.StringResolver
import app.profile.usecase.SessionSupplier

internal class ProfileSwitchBootstrap(app: Application) : AppInitializer {

    private val requestBuilder: Lazy<SessionSupplier> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        app.getKoin().get<SessionSupplier>()
    }
    private val notifier: Lazy<DialogNavigator> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        app.getKoin().get<DialogNavigator>()
    }
    private val resources: Lazy<StringResolver> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        app.getKoin().get<StringResolver>()
    }

    override fun initialize() {

    }

    override fun start() {
        // The emitted value is never inspected, so every item on this stream opens the dialog.
        requestBuilder.value.build().subscribeObservableOnMainThread {
            // The strings are resolved again on each emission rather than once at start.
            notifier.value.show(DialogEvent(title = resources.value.getString(R.string.SwitchProfileFailsTitle),
                    subtitle = resources.value.getString(R.string.SwitchProfileFailsSubtitle),
                    positiveButtonText = resources.value.getString(R.string.Button_Ok)) {})
        }
    }

    override fun onTrimMemory(level: Int) {

    }

    override fun onLowMemory() {

    }

}
