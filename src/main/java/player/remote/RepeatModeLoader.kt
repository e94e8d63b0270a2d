package player.remote

import mb.h_2
import java.util.Optional

/**
 * Represents a repeat mode loader that can be used to fetch the repeat mode of the remote media client.
 */
class RepeatModeLoader(private val optional: Optional<h_2>): () -> Optional<Int> {

  /**
   * Fetches the repeat mode of the remote media client.
   *
   * @return The fetched remote repeat mode result.
   */
  override fun invoke(): Optional<Int> = Optional.ofNullable( optional.get().f()?.O)
}
