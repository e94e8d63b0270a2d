/*
 * Startup task that subscribes on the main thread to the stream built by the download status
 * source and shows the go-online dialog for each emission. The dialog's title, message and single
 * button text come from string resources, and the button's action is NoOpAction. All three
 * dependencies are resolved lazily from Koin.
 */
package app.startup.tasks

import android.app.Application
import app.di.KoinScopeResolver
import app.rx.subscribeObservableOnMainThread
import dialog.event.DialogEvent
import dialog.event.DialogEventItem
import navigation.DialogNavigator
import offline.downloads.DownloadStatusSource
import app.initializer.AppInitializer
import strings.StringResolver

class GoOnlineDialogInitializer(app: Application) : AppInitializer {

    private final val builderLazy: DownloadStatusSource by lazy(LazyThreadSafetyMode.SYNCHRONIZED,
        { KoinScopeResolver.getKoin(app).get(null, null)
        }
    )
    private final val dialogLazy: DialogNavigator by lazy(LazyThreadSafetyMode.SYNCHRONIZED,
        { KoinScopeResolver.getKoin(app).get(null, null)
        }
    )
    private final val resourcesLazy: StringResolver by lazy(LazyThreadSafetyMode.SYNCHRONIZED,
        { KoinScopeResolver.getKoin(app).get(null, null)
        }
    )

    override fun start() {

        subscribeObservableOnMainThread(builderLazy.build(),
            {
                // The emitted value is ignored, so every emission builds and shows a new dialog.
                val dialogEvent = DialogEvent(resourcesLazy.getString(com.e247.telmore.R.string.GoOnlineTitle), resourcesLazy.getString(com.e247.telmore.R.string.DialogBoxGoOnline), listOf(DialogEventItem(resourcesLazy.getString(com.e247.telmore.R.string.Button_Ok), NoOpAction)), null)
                dialogLazy.show(dialogEvent)
            }
        )
    }

    override fun initialize() { }

    override fun onLowMemory() { }

    override fun onTrimMemory(level: Int) { }
}
