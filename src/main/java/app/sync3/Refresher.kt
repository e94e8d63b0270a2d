/*
 * Names an Action, implemented by ResetTrigger to push a Unit event.
 */
package app.sync3

import app.core.function.Action

interface Refresher: Action
