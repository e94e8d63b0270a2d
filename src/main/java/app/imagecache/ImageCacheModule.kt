package app.imagecache

import imagestore.ImageCacheStore
import imagesync.ImageComponentBuilder
import imagesync.ImageDownloader
import imagesync.MainComponentBuilder
import org.koin.core.qualifier.named
import org.koin.dsl.module

/** What ImageCacheComponent looks up: the downloaded tracks' cover urls, the cover download and the saved urls' store. */
val imageCacheModule = module {
    single { ImageCacheStore() }
    factory { MainComponentBuilder(get()) }
    factory { ImageComponentBuilder(get()) }
    factory { ImageDownloader(get(named("OK_HTTP_NOT_AUTHORISED")), get()) }
}
