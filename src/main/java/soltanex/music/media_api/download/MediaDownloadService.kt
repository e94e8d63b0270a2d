/*
 * A download service built on a base media service that holds a download manager and its
 * transition listener, both injected lazily through Koin.
 */
package soltanex.music.media_api.download

import mediaservice.MediaService as BaseService
import androidx.media3.exoplayer.offline.DownloadManager as CacheStore
import androidx.media3.exoplayer.offline.DownloadManager.Listener as TransitionListener
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named

class MediaDownloadService : BaseService() {
  private val maxDownloads: Int = 1
  /**
   * Koin resolves this under the cache_pool qualifier, so a matching named definition must be
   * registered.
   */
  private val downloadCache: CacheStore by inject(named("cache_pool"))
  private val downloadListener: TransitionListener by inject()

}
