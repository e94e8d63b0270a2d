/*
 * Names an ObservableSupplier of Boolean values and declares no members.
 */
package app.profile.usecase

import app.core.function.ObservableSupplier

interface BooleanSupplier: ObservableSupplier<Boolean>
