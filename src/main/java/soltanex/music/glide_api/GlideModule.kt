/*
 * Adds two image-loader behaviors to a behavior-driven Glide module when it is constructed: an
 * initializer, and an OkHttp module that is given a cache-entry use case from Koin.
 */
package soltanex.music.glide_api

import glide.okhttp.cache.GlideOkHttpModule
import app.imagecache.ImageLoaderInitializer
import music.core.composition.glide.BehaviorDrivenGlideModule
import app.imageloader.GlideImageLoader
import um.AddGlideImageCacheEntryUseCase
import org.koin.java.KoinJavaComponent

internal class GlideModule : BehaviorDrivenGlideModule() {

  init {
    // This is a lazy Koin delegate, and reading value in the array below resolves it during
    // construction.
    val addGlideImageCacheEntryUseCase = KoinJavaComponent.inject<AddGlideImageCacheEntryUseCase>(AddGlideImageCacheEntryUseCase::class.java)
    val glideBehaviors = arrayOf<GlideImageLoader>(
        ImageLoaderInitializer(),
        GlideOkHttpModule(addGlideImageCacheEntryUseCase.value)
    )
    behaviors.addAll(glideBehaviors)
  }
}
