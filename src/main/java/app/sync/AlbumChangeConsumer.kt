/*
 * Forwards each accepted album change unchanged to the writer client's write method.
 */
package app.sync

import app.clients.ConfigClient
import syncmodel.RefreshStatus as AlbumChange

class AlbumChangeConsumer(val writer: ConfigClient): AlbumStatusProvider {
  override fun accept(t: AlbumChange) {
    writer.write(t)
  }
}
