package soltanex.music.glide_api

import glidebehavior.GlideBehavior
import glide.okhttp.cache.GlideOkHttpModule
import app.imagecache.ImageLoaderInitializer
import music.core.composition.glide.BehaviorDrivenGlideModule
import network.HttpClientProvider
import org.koin.java.KoinJavaComponent

class GlideModule : BehaviorDrivenGlideModule() {

  init {
    // inject is lazy; reading value below resolves it from Koin during construction, so Koin must
    // already be started.
    val httpClientProvider = KoinJavaComponent.inject<HttpClientProvider>(HttpClientProvider::class.java)
    val glideBehaviors = arrayOf<GlideBehavior>(
        ImageLoaderInitializer(),
        GlideOkHttpModule(httpClientProvider.value)
    )
    behaviors.addAll(glideBehaviors)
    glideBehaviors.forEach { it.install() }
  }
}
