package app.develop

import android.net.Uri
import io.reactivex.rxjava3.core.Completable

/**
 * Runs the [ClearCacheUseCase] when the [Uri] host is `developClear`, otherwise completes immediately.
 */
class DevelopClearUriHandler(private val action: ClearCacheUseCase) : UriHandler {

    /**
     * A null host, like any host other than developClear, completes without running the action.
     */
    override fun map(value: Uri): Completable =
            value.host
                    ?.let { if (it == "developClear") it else null }
                    ?.let { action.build() }
                    ?: Completable.complete()
}
