/*
 * Names an ObservableSupplier of String, which NameSource implements.
 */
package app.profile.usecase

import app.core.function.ObservableSupplier

interface NameSupplier: ObservableSupplier<String>
