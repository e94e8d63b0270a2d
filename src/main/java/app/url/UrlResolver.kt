package app.url

import app.remote3.TextResolver
import urlsource.UrlSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Adapts UrlSource to TextResolver and forwards each lookup unchanged.
 */
class UrlResolver(private val source: UrlSource) : TextResolver {
    override fun fetchValue(url: String): Single<String> {
        return source.fetchValue(url)
    }

    /** Completes once the URL is looked up; the text itself is not needed. */
    fun resolve(url: String): Completable = source.fetchValue(url).ignoreElement()
}
