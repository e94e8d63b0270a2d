/*
 * Names an ObservableSupplier of CurrentProfileInfo, which ProfileObservableSource implements.
 */
package app.profile.usecase

import app.profiles.model.CurrentProfileInfo
import app.core.function.ObservableSupplier

interface ProfileSupplier: ObservableSupplier<CurrentProfileInfo>
