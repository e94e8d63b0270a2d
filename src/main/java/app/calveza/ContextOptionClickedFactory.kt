package app.calveza

/** Runs the action of a tapped context menu option (ContentActionHandler). */
interface ContextOptionClickedFactory : ActionExecutor<ContextOptionClickedEvent>
