package urlsource

import io.reactivex.rxjava3.core.Single


/**
 * Looks a URL up and emits the text that it resolves to; UrlResolver hands its lookups on to it.
 */
interface UrlSource {
    fun fetchValue(url: String): Single<String>
}
