package transitionhandlers

/** The forwarders' name for [handlers.TrackHandler]. */
typealias TrackHandler = handlers.TrackHandler

/** The forwarders' name for [handlers.TransitionHandler]. */
typealias TransitionHandler = handlers.TransitionHandler
