package images

import favourites.FavouriteChecker

/**
 * The cache keys of the images that the binding adapters load: a url without a query names one image
 * for good, so Glide keys it by the url alone; one with a query (a size, a version) also gets the whole
 * url as its signature, so that another query loads anew.
 */
class ImageCacheKeys : ImageUrlSigner, FavouriteChecker {
    override fun check(url: String) = '?' !in url

    override fun sign(url: String) = url
}
