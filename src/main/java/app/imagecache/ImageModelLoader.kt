/*
 * Glide model loader that serves a String URL from local bytes, but only when that URL has already
 * been downloaded.
 */
package app.imagecache

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.signature.ObjectKey
import imagestore.IsImageDownloadedUseCase
import imagesync.OfflineImageBytesUseCase
import java.nio.ByteBuffer

class ImageModelLoader(
    private val offlineImageBytesUseCase: OfflineImageBytesUseCase,
    private val isImageDownloadedUseCase: IsImageDownloadedUseCase,
) : ModelLoader<String, ByteBuffer> {

    override fun handles(model: String): Boolean {
        // Returning false for URLs not yet downloaded lets Glide move on to other loaders for the
        // same model.
        return isImageDownloadedUseCase.execute(model)
    }

    override fun buildLoadData(
        model: String,
        width: Int,
        height: Int,
        options: Options
    ): ModelLoader.LoadData<ByteBuffer>? {
        // Keying on the URL makes Glide's cached result apply to that URL only.
        return ModelLoader.LoadData(
            ObjectKey(model),
            OfflineImageFetcher(
                coverUrl = model,
                offlineImageBytesUseCase = offlineImageBytesUseCase
            )
        )
    }
}
