/*
 * Names a parameterless Boolean check that feature code can supply.
 */
package app.renrerio

import app.core.function.Supplier

fun interface FeatureCondition : Supplier<Boolean>
