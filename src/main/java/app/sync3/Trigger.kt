/*
 * Names an Action, implemented by SubjectTrigger to push a Unit event.
 */
package app.sync3

import app.core.function.Action

interface Trigger: Action
