/*
 * Marker type over Action with no added members; DispatchFirstAction implements it.
 */
package app.flow2

import app.core.function.Action

interface ActionSource : Action
