package imagestore

/** Whether the cover at a url has been saved for offline use. */
class IsImageDownloadedUseCase(private val store: ImageCacheStore) {
    fun execute(url: String): Boolean = url in store
}
