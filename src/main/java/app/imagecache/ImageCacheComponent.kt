/*
 * Keeps an on-device image cache in step with two URL streams once the app has started. start
 * posts downloadImages to a scoped executor, so the four lazily resolved dependencies are first
 * fetched there rather than at construction. One stream of URL sets goes straight to the cache
 * store. From the other stream's URL lists, the first URL not yet marked failed is downloaded and
 * saved, and failedUrls links the picking step to the download result.
 */
package app.imagecache


import android.app.Application
import androidinjection.injectionScope
import app.collections.t_2
import app.dispatch3.DispatchScope
import app.dispatch3.ScopedExecutor
import imagestore.ImageCacheStore
import imagesync.ImageComponentBuilder
import imagesync.ImageDownloader
import imagesync.MainComponentBuilder
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.internal.operators.observable.r_2
import io.reactivex.rxjava3.internal.operators.observable.s_2
import logging.logError
import app.rx.subscribeObservable
import app.initializer.AppInitializer

class ImageCacheComponent(app: Application) : AppInitializer {
    override fun initialize() {
    }

    private val mainBuilder = lazy {
        app
            .injectionScope()
            .get(null, MainComponentBuilder::class, null) as MainComponentBuilder
    }

    private val imageBuilder = lazy {
        app
            .injectionScope()
            .get(null, ImageComponentBuilder::class, null) as ImageComponentBuilder
    }

    private val offlineBytesProvider = lazy {
        app
            .injectionScope()
            .get(null, ImageDownloader::class, null) as ImageDownloader
    }

    private val imageCacheStore = lazy {
        app
            .injectionScope()
            .get(null, ImageCacheStore::class, null) as ImageCacheStore
    }

    private val executor = ScopedExecutor.create(
        DispatchScope.SteadyStartupScope,
    )

    /** URLs whose download failed; they are skipped when the next image is picked. */
    private val failedUrls = lazy { mutableSetOf<String>() }

    override fun start() {
        executor.postAction(
            {
                downloadImages()
            },
            null
        )
    }

    private fun downloadImages() {
        val imageUrlSetSingleObservable =
            mainBuilder.value
                .build()
                .distinctUntilChanged()

        // Each distinct URL set is handed to the store's update; consecutive equal sets were
        // already dropped by distinctUntilChanged above.
        imageUrlSetSingleObservable
            .subscribeObservable { urls: Set<String> ->
                imageCacheStore.value.update(urls)
            }

        val imageUrls = imageBuilder.value.build()

        // Picks the first URL not marked failed: for example with [a, b, c] where a failed
        // earlier, b is chosen, and if every URL has failed nothing is picked.
        val imageUrlSequence =
            r_2(imageUrls) { urls: List<String> ->
                val firstNonFailed = t_2.E0(urls)
                    .filter { url -> url !in failedUrls.value }
                    .firstOrNull()
                // An empty Maybe means no candidate, so no download starts for that list; the
                // distinctUntilChanged that follows keeps the same URL from being fetched twice in
                // a row.
                if (firstNonFailed == null) Maybe.empty() else Maybe.just(firstNonFailed)
            }.distinctUntilChanged()

        s_2(imageUrlSequence) { firstNonFailed: String ->
            offlineBytesProvider.value
                .downloadAndSave(firstNonFailed)
                .map { optional ->
                    if (!optional.isPresent) {
                        // Recording the failure makes the next URL list skip this URL, so one bad
                        // URL does not block the ones after it.
                        failedUrls.value.add(firstNonFailed)
                        logError("Failed downloadAndSaveImageBytesUseCase: $firstNonFailed")
                    }
                    firstNonFailed to optional
                }
        }
            .subscribeObservable {
                // No-op here
            }
    }

    override fun onLowMemory() {
    }

    override fun onTrimMemory(level: Int) {
    }
}
