/*
 * Supplies a Boolean, as LeanbackChecker does for a device feature.
 */
package app.device

import app.core.function.Supplier

interface BooleanProvider : Supplier<Boolean>
