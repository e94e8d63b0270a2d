/*
 * Computes the remote session's playback Result from the current remote client and writes it to
 * stateSink. It reports ENDED to logger only for a finished Success, then runs commandSource's
 * repeat mode step. Each stage starts only after the previous one completes.
 */
package player.remote


import app.dispatch3.HandlerScopedExecutor
import app.playback.queue.OptionalMediaSourceContract
import app.remoteplayback.RemotePlaybackState
import app.result.Result
import command.RemoteCommand.PlayerCommand
import endreason.PlaybackEndReason
import player.media.PlaybackError as PlayerError
import io.reactivex.rxjava3.core.Completable
import playback.queue.SkipReasonTarget
import remoteclient.currentRemoteClient
import rxutils.toCompletableWithArg

/**
Checks the state of the remote playback to see if the queue has finished
 */
class RemotePlaybackInteractor(
  private val sourceFactory: HandlerScopedExecutor,
  private val scheduler: OptionalMediaSourceContract,
  private val stateSource: PlaybackStateSource,
  private val stateSink: PlaybackStateSink,
  private val logger: SkipReasonTarget,
  private val commandSource: RepeatModeBuilder
) : RemoteAction {

  /**
   * Because of andThen, the repeat mode step runs only after the state update and the optional end
   * report complete. An error from any earlier stage skips it.
   */
  override fun map(input: PlayerCommand): Completable =
    scheduler.currentRemoteClient()
      .flatMap { deferredRemoteMediaClient -> // compute the current state of the remote playback session
        if (deferredRemoteMediaClient.isPresent) {
          // This branch runs only when isPresent is true, so get() here cannot hit an empty
          // optional.
          val remoteMediaClient = deferredRemoteMediaClient.get()
          sourceFactory.deferSingle {
            // mediaStatus may be null. Both the branch below and the finished flag check for that
            // before reading its fields.
            val mediaStatus = remoteMediaClient.f()
            val state =
              when {
                remoteMediaClient.m() -> Result.Success
                remoteMediaClient.l() -> Result.Idle
                remoteMediaClient.distinctUntilChanged() -> Result.Loading
                remoteMediaClient.k() ->
                  Result.Loading
                // The null check must come before the status-code branches, since those read
                // fields of mediaStatus.
                mediaStatus == null -> Result.Loading
                // player state idle with idle reason error
                mediaStatus.D == 1 &&
                  mediaStatus.E == 4 ->
                  Result.Failure(PlayerError.Wrapped(IllegalStateException("remoteClient.mediaStatus.idleReason == MediaStatus.IDLE_REASON_ERROR")))
                // Codes 3 and 2 both give Idle. Any other code, or code 1 without reason 4, falls
                // back to the last stored state from stateSource.
                mediaStatus.D == 3 -> Result.Idle
                mediaStatus.D == 2 ->
                  Result.Idle
                else -> stateSource.get()
              }
            RemotePlaybackState(
              state,
              mediaStatus?.D == 1
            )
          }
        } else {
          // In the flatMap mapper, RxJava turns this exception into an error on the returned
          // Completable, so no state is written.
          throw IllegalStateException("No remote media client when trying to get playback state")
        }
      }
      .flatMapCompletable { (state, remoteIsFinished) ->
        // update the local playback state
        stateSink
          .toCompletableWithArg(state)
          .andThen(
            if (state == Result.Success && remoteIsFinished) {
              // Example: with status code 1, reason 0 and a stored Success, the else branch yields
              // Success and the flag is true, so ENDED is reported.
              logger.toCompletableWithArg(PlaybackEndReason.ENDED)
            } else {
              // In every other case this completes at once, so the chain goes straight on to the
              // repeat mode step.
              Completable.complete()
            }
          )
      }
      .andThen(commandSource.build())
}
