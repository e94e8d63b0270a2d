package app.search2

import android.content.Context
import app.deeplink3.DeepLinkHandler
import app.math.CompositeCallback
import io.reactivex.rxjava3.core.a_2
import io.reactivex.rxjava3.internal.operators.completable.g_2

class SearchCompletableBuilder(
    val repository: DeepLinkHandler,
    val context: Context
) : SearchStateSource {
    /**
     * Every build call creates a new CompositeCallback bound to this builder, so completables
     * never share one.
     */
    override fun build(): a_2 {
        // the callback reads this builder's fields when the completable runs
        val callback = CompositeCallback(20, this)
        return g_2(callback)
    }
}
