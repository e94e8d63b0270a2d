package app.connection

/** An action that resets a mode; the sleep timer's session mapper runs it as a plain function. */
interface ResetModeAction : () -> Unit
