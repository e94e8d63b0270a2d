/*
 * Glide data fetcher that reads the bytes stored for one URL and hands them to Glide as a
 * ByteBuffer. loadData subscribes to the use case's Single and reports either data or a failure
 * through the callback. The subscription is kept in a CompositeDisposable so that cancel and
 * cleanup can drop a read still in progress.
 */
package app.imagecache


import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.DataFetcher
import app.disposable.addTo
import imagesync.OfflineImageBytesUseCase
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.rx.subscribeSingleWithError
import java.nio.ByteBuffer
import java.util.Optional

/** A [DataFetcher] that asynchronously obtains cached bytes. */
class OfflineImageFetcher(
    private val coverUrl: String,
    private val offlineImageBytesUseCase: OfflineImageBytesUseCase,
) : DataFetcher<ByteBuffer> {

    private val disposables = CompositeDisposable()

    override fun getDataClass(): Class<ByteBuffer> {
        return ByteBuffer::class.java
    }

    override fun cleanup() {
        disposables.clear()
    }

    override fun cancel() {
        disposables.clear()
    }

    override fun getDataSource(): DataSource {
        // LOCAL tells Glide the data came from the device rather than from a remote source.
        return DataSource.LOCAL
    }

    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in ByteBuffer>) {
        val single = offlineImageBytesUseCase
            .getBytes(coverUrl)
            .flatMap { optBytes ->
                if (optBytes.isPresent) {
                    // ByteBuffer.wrap shares the byte array instead of copying it.
                    Single.just(Optional.of(ByteBuffer.wrap(optBytes.get())))
                } else {
                    Single.just(Optional.empty<ByteBuffer>())
                }
            }

        val disposable = single
            .subscribeSingleWithError(
                { optBytes ->
                    if (optBytes.isPresent) {
                        callback.onDataReady(optBytes.get())
                    } else {
                        // An empty result becomes a failure naming the URL; a stream error is
                        // wrapped likewise below, so the callback receives exactly one of data or
                        // failure per load.
                        callback.onLoadFailed(
                            IllegalStateException("Data not loaded for: $coverUrl")
                        )
                    }
                },
                { e ->
                    callback.onLoadFailed(IllegalStateException(e))
                }
            )
        disposable.addTo(disposables)
    }
}
