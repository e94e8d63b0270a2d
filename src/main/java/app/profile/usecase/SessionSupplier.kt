/*
 * Names an ObservableSupplier of Unit signals, which ProfileSessionFactory implements.
 */
package app.profile.usecase

import app.core.function.ObservableSupplier

interface SessionSupplier: ObservableSupplier<Unit>
