package player.remote

import app.core.function.CompletableMapper
import command.RemoteCommand.PlayerCommand

/**
 * Interface for interactions that have to do with the remote playback.
 */
interface RemoteAction : CompletableMapper<PlayerCommand>
