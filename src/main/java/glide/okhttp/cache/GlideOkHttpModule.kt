package glide.okhttp.cache

import android.content.Context
import app.imageloader.GlideImageLoader
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import pl0.Cache
import pl0.OkHttpClient
import um.AddGlideImageCacheEntryUseCase
import java.io.File

class GlideOkHttpModule(
    private val addGlideImageCacheEntryUseCase: AddGlideImageCacheEntryUseCase
) : GlideImageLoader {

    /**
     * Nothing is kept after load, so there is nothing to release.
     */
    override fun release() {
    }

    override fun Context.load(glide: Glide, registry: Registry) {
        // Responses are cached under the app cache directory, in a separate http_cache folder.
        val cacheDir = File(this.cacheDir, "http_cache")

        val clientBuilder = OkHttpClient.Builder()

        clientBuilder.cache(Cache(directory = cacheDir))

        // Every response from this client passes through the cache-entry interceptor.
        clientBuilder.addInterceptor(GlideImageCacheInterceptor(addGlideImageCacheEntryUseCase))

        val client = clientBuilder.build()

        registry.i(OkHttpUrlLoader.Factory(client))
    }

    companion object
}
