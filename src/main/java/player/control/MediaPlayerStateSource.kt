/*
 * ObservableSupplier of MediaPlayerState, implemented here by MediaPlayerStateStream.
 */
package player.control

import app.core.function.ObservableSupplier
import player.media.MediaPlayerState

interface MediaPlayerStateSource : ObservableSupplier<MediaPlayerState>
