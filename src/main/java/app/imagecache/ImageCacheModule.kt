package app.imagecache

import imagestore.ImageCacheStore
import imagestore.IsImageDownloadedUseCase
import imagesync.ImageComponentBuilder
import imagesync.ImageDownloader
import imagesync.MainComponentBuilder
import imagesync.OfflineImageBytesUseCase
import org.koin.core.qualifier.named
import org.koin.dsl.module
import um.AddGlideImageCacheEntryUseCase

/**
 * What ImageCacheComponent looks up: the downloaded tracks' cover urls, the cover download and the saved urls' store;
 * and what Glide's set-up (soltanex.music.glide_api.GlideModule) looks up: the saved covers' bytes and urls, the http cache's entries.
 */
val imageCacheModule = module {
    single { ImageCacheStore() }
    factory { MainComponentBuilder(get()) }
    factory { ImageComponentBuilder(get()) }
    factory { ImageDownloader(get(named("OK_HTTP_NOT_AUTHORISED")), get()) }
    factory { IsImageDownloadedUseCase(get()) }
    factory { OfflineImageBytesUseCase(get()) }
    single { AddGlideImageCacheEntryUseCase() }
}
