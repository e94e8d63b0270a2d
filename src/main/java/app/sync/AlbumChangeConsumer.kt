package app.sync

import app.clients.ConfigClient
import app.sync.model.AlbumChange

class AlbumChangeConsumer(val writer: ConfigClient): TrackEventListener {
  /**
   * Forwards each album change to the config client unchanged.
   */
  override fun accept(t: AlbumChange) {
    writer.write(t)
  }
}
