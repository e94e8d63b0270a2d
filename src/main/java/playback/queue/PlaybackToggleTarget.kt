package playback.queue

/**
 * The play buttons' toggle (the mini player's and, through app/di13's AccountFactory, the maxi player's): a playing
 * queue pauses, else it plays (app/di18's QueueModule).
 */
interface PlaybackToggleTarget : PlayTarget
