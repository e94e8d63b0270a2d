package urlsource

import io.reactivex.rxjava3.core.q_2

/**
 * Looks a URL up and emits the text that it resolves to; UrlResolver hands its lookups on to it.
 */
interface UrlSource {
    fun fetchValue(url: String): q_2<String>
}
