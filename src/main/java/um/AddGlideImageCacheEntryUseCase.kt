package um

import java.util.concurrent.ConcurrentHashMap

/** The images that Glide's OkHttp client has fetched into its http cache: their urls, each added as its response came in. */
class AddGlideImageCacheEntryUseCase {
    private val entries = ConcurrentHashMap.newKeySet<String>()

    fun execute(url: String) {
        entries += url
    }
}
