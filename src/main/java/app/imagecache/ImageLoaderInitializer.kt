/*
 * Hooks the offline image path into Glide: at load time it resolves the two use cases and
 * registers an ImageModelLoaderFactory for String models loaded as ByteBuffer data.
 */
package app.imagecache

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import org.koin.java.KoinJavaComponent.inject as injectLazy
import app.imageloader.GlideImageLoader
import imagestore.IsImageDownloadedUseCase
import imagesync.OfflineImageBytesUseCase
import java.nio.ByteBuffer

class ImageLoaderInitializer : GlideImageLoader {
    override fun load(
        context: Context,
        glide: Glide,
        registry: Registry
    ) {
        val offlineImageBytesUseCase: Lazy<OfflineImageBytesUseCase> =
            injectLazy(OfflineImageBytesUseCase::class.java)
        val isImageDownloadedUseCase: Lazy<IsImageDownloadedUseCase> =
            injectLazy(IsImageDownloadedUseCase::class.java)
        val imageLoaderFactory = ImageModelLoaderFactory(
            offlineImageBytesUseCase = offlineImageBytesUseCase.value,
            isImageDownloadedUseCase = isImageDownloadedUseCase.value,
        )
        // prepend puts this factory ahead of loaders already registered for String to ByteBuffer,
        // so downloaded images are tried from local bytes before any other loader.
        registry.prepend(
            String::class.java,
            ByteBuffer::class.java,
            imageLoaderFactory
        )
    }

    override fun release() {
    }
}
