/*
 * Names an ObservableSupplier of CurrentProfileInfo so play queue state can be requested through
 * this type.
 */
package app.playqueue.state

import app.profiles.model.CurrentProfileInfo
import app.core.function.ObservableSupplier

interface PlayQueueStateBuilder : ObservableSupplier<CurrentProfileInfo>
