/*
 * Wraps a CompositeCallback in a Completable and exposes the deep-link handler and context for
 * that callback to read.
 */
package app.search2

import android.content.Context
import app.deeplink3.DeepLinkHandler
import app.math.CompositeCallback
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

class SearchCompletableBuilder(
    val repository: DeepLinkHandler,
    val context: Context
) : SearchStateSource {
    override fun build(): Completable {
        // the callback reads this builder's fields when the completable runs
        val callback = CompositeCallback(20, this)
        // CompletableFromAction runs the callback on each subscription and then completes, or
        // signals onError if it throws; building alone runs nothing.
        return CompletableFromAction(callback)
    }
}
