package app.calveza

/** Runs the action of a tapped context menu option (ContentActionHandler). */
interface ContextOptionClickedFactory : ActionExecutor<ContextOptionClickedEvent>

/** The option handler under the name that app/di/modules3 gives the class. */
internal typealias ContentActionHandlerImpl = ContentActionHandler
