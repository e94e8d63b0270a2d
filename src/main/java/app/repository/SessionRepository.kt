package app.repository

import app.remote.events.SessionEvent
import app.rx.SubjectStream

/**
 * The cast media client's connection events, for whoever observes them.
 */
class SessionRepository : SubjectStream<SessionEvent>()
