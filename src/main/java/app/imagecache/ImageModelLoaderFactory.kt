/*
 * Factory Glide calls to obtain ImageModelLoader instances; every loader it builds shares the same
 * two use cases passed in at construction.
 */
package app.imagecache

import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import imagestore.IsImageDownloadedUseCase
import imagesync.OfflineImageBytesUseCase
import java.nio.ByteBuffer

class ImageModelLoaderFactory(
    private val offlineImageBytesUseCase: OfflineImageBytesUseCase,
    private val isImageDownloadedUseCase: IsImageDownloadedUseCase,
) : ModelLoaderFactory<String, ByteBuffer> {
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<String, ByteBuffer> {
        // A new loader is returned on each call, holding no state of its own beyond the two use
        // cases.
        return ImageModelLoader(
            offlineImageBytesUseCase = offlineImageBytesUseCase,
            isImageDownloadedUseCase = isImageDownloadedUseCase
        )
    }

    override fun teardown() {
    }
}
