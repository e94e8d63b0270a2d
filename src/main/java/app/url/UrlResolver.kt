package app.url

import app.remote3.TextResolver
import io.reactivex.rxjava3.core.q_2
import urlsource.UrlSource

/**
 * Adapts UrlSource to TextResolver and forwards each lookup unchanged.
 */
class UrlResolver(private val source: UrlSource) : TextResolver {
    override fun fetchValue(url: String): q_2<String> {
        return source.fetchValue(url)
    }
}
