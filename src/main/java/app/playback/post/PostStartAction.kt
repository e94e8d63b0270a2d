package app.playback.post

import app.core.function.CompletableFactory

/**
 * What runs once a play request has started playback (PlayWithParamsAction): the playback
 * notification's service start, as after the other plays (NotificationServiceStarter).
 */
interface PostStartAction : CompletableFactory
