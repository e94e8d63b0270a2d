// Stand-in for Media3's ExoPlayerImpl (Media3 is not served) under the name that the app's merged
// callbacks give it: the player that listeners are told about.
package playerimpl;

import androidx.media3.common.Player;

public final class PlayerImpl {
    public static int initState;
    public final Player wrappingPlayer;

    public PlayerImpl(Player wrappingPlayer) {
        this.wrappingPlayer = wrappingPlayer;
    }
}
