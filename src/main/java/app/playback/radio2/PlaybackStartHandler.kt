/*
 * Contract for turning a ZenvoTorSession into a Completable; PlaybackRadioStarter implements it.
 */
package app.playback.radio2

import app.core.function.CompletableMapper
import app.session.model.Session

internal interface PlaybackStartHandler :
    CompletableMapper<Session.ZenvoTorSession>
