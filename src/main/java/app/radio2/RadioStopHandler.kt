/*
 * Action type that RadioQueueSingle runs when the streaming state is neither ready nor errored.
 */
package app.radio2

import app.core.function.Action

interface RadioStopHandler : Action
