/*
 * Combines the distinct emissions of requestBuilder.build() with a PageSingleMapper through h_2 to
 * produce the page's item list Observable.
 */
package app.mymusic.nav


import app.listitem.ListItem
import favorites.MixedContentSource
import app.resources.StringResolver
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.operators.mixed.h_2
import java.util.UUID

internal class PageLoaderImpl(
    @JvmField val contentRepository: StringResolver,
    private val requestBuilder: MixedContentSource
) : MyMusicPageLoader {

    /**
     * Each call makes a new random UUID as the mapper's pageId, separate from request.pageId.
     */
    override fun map(request: MyMusicPageRequest): Observable<List<ListItem>> {
        return h_2(
            requestBuilder.build()
                .distinctUntilChanged(),
            PageSingleMapper(this, UUID.randomUUID().toString(), request)
        )
    }
}
