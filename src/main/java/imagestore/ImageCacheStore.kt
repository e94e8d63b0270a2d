package imagestore

/** The urls whose covers are saved for offline use, as the image cache last reported them. */
class ImageCacheStore {
    @Volatile
    private var urls: Set<String> = emptySet()

    fun update(urls: Set<String>) {
        this.urls = urls
    }

    operator fun contains(url: String): Boolean = url in urls
}
