/*
 * Names a Boolean Supplier type that answers whether developer mode is on.
 */
package app.settings.usecase

import app.core.function.Supplier

interface DeveloperModeSource : Supplier<Boolean>
