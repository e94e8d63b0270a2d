/*
 * Lets Glide load GlideUrl images through an OkHttp client that has a cache in the app's
 * http_cache folder and a GlideImageCacheInterceptor. release does nothing.
 */
package glide.okhttp.cache

import android.content.Context
import app.imageloader.GlideImageLoader
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import pl0.Cache
import okhttp3.OkHttpClient
import um.AddGlideImageCacheEntryUseCase
import java.io.File
import java.io.InputStream

class GlideOkHttpModule(
    private val addGlideImageCacheEntryUseCase: AddGlideImageCacheEntryUseCase
) : GlideImageLoader {

    override fun release() {
    }

    override fun load(context: Context, glide: Glide, registry: Registry) {
        val cacheDir = File(context.cacheDir, "http_cache")

        // Each load call builds a new client with its own interceptor instance.
        val clientBuilder = OkHttpClient.Builder()

        clientBuilder.cache(Cache(directory = cacheDir))

        clientBuilder.addInterceptor(GlideImageCacheInterceptor(addGlideImageCacheEntryUseCase))

        val client = clientBuilder.build()

        // replace removes Glide's existing GlideUrl-to-InputStream loaders and registers only this
        // client-backed one.
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(client))
    }

    companion object
}
