package contextoptions

/** An entry of a context menu's option list. */
interface ContextOptionItem
