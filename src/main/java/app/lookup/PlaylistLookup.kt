package app.lookup

import app.plugins.FragmentPlugin
import app.rx.subscribeCompletable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import music.playlist.lookup.StringSingleUseCase

/** Loads the page's playlist into the user's local store (the loader does so while signed in) each time the page shows. */
class PlaylistLookup(private val playlistId: String, private val loader: StringSingleUseCase) : FragmentPlugin {
    private val disposables = CompositeDisposable()

    // As the app's other plugins: the fragment's start reaches its plugins as onStop, its stop as onStart.
    override fun onStop() {
        disposables.add(loader.execute(playlistId).subscribeCompletable())
    }

    override fun onStart() = disposables.clear()
}
