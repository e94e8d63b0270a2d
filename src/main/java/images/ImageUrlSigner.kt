package images

/** The signed form of an image url, which becomes part of an image's cache key. */
interface ImageUrlSigner {
    fun sign(url: String): String
}
