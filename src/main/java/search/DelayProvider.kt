/*
 * Emits the constant 300 to each subscriber through a Single.
 */
package search

import app.network.HttpClient
import content.source.CachedSource

class DelayProvider(source: HttpClient) : CachedSource {
    override fun load() = io.reactivex.rxjava3.core.Single.just(300)
}
