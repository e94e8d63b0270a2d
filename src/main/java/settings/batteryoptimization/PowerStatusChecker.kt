/*
 * Marks an action that checks battery optimization status. PowerManagerStatusChecker implements
 * it.
 */
package settings.batteryoptimization

import app.core.function.Action

interface PowerStatusChecker: Action
