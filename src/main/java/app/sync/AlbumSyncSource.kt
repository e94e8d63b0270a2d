/*
 * Returns the config client's observed stream of album changes as this source's build result,
 * untransformed.
 */
package app.sync

import app.clients.ConfigClient
import syncmodel.RefreshStatus as AlbumChange
import io.reactivex.rxjava3.core.Observable

class AlbumSyncSource(val source: ConfigClient): AlbumStatusSource {
  override fun build(): Observable<AlbumChange> {
    return source.observe()
  }
}
