package app.url

import app.remote3.TextResolver
import io.reactivex.rxjava3.core.a_2
import io.reactivex.rxjava3.core.q_2
import urlsource.UrlSource

/**
 * Adapts UrlSource to TextResolver and forwards each lookup unchanged.
 */
class UrlResolver(private val source: UrlSource) : TextResolver {
    override fun fetchValue(url: String): q_2<String> {
        return source.fetchValue(url)
    }

    /** Completes once the URL is looked up; the text itself is not needed. */
    fun resolve(url: String): a_2 = source.fetchValue(url).ignoreElement()
}
