package imagesync

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.IOException
import java.util.Optional
import okhttp3.OkHttpClient
import okhttp3.Request
import soltanex.music.downloads_api.data.store.IOfflineTrackStore

/**
 * Fetches the cover at a url and saves its bytes for the downloaded tracks that show it. The bytes
 * saved, or an empty Optional when the cover could not be fetched or saved.
 */
class ImageDownloader(private val client: OkHttpClient, private val store: IOfflineTrackStore) {
    fun downloadAndSave(url: String): Single<Optional<ByteArray>> =
        Single.fromCallable {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
                response.body!!.bytes()
            }
        }
            .subscribeOn(Schedulers.io())
            .flatMap { bytes -> store.saveCoverArtToUrl(url, bytes).toSingleDefault(Optional.of(bytes)) }
            .onErrorReturnItem(Optional.empty())
}
