/*
 * Action contract for raising a flag; SetFlagAction implements it by emitting true.
 */
package app.playqueue

import app.core.function.Action

interface FlagAction : Action
