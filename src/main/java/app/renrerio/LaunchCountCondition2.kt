/*
 * Boolean supplier contract that LaunchCountCondition implements with a launch-count threshold.
 */
package app.renrerio

import app.core.function.Supplier

interface LaunchCountCondition2 : Supplier<Boolean>
