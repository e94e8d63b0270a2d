/*
 * Wraps each incoming list in a SingleFromCallable over a MyMusicItemsLoader built from that list.
 */
package app.mymusic.nav

import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable

internal class PageSingleMapper<T : Any, R : Any>(
    private val loader: PageLoaderImpl,
    private val pageId: String,
    private val request: MyMusicPageRequest
) : Function<List<T>, SingleFromCallable<List<R>>> {

    override fun apply(items: List<T>): SingleFromCallable<List<R>> {
        // The loader is cast unchecked to Callable<List<R>>, so R is not verified here.
        @Suppress("UNCHECKED_CAST")
        return SingleFromCallable(MyMusicItemsLoader(loader, items, pageId, request) as java.util.concurrent.Callable<List<R>>)
    }
}
