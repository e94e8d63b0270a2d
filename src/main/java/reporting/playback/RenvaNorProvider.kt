/*
 * Declares a supplier whose build yields a Single of Optional RenvaNor.
 */
package reporting.playback

import java.util.Optional
import soltanex.music.reporting_api.core.domain.model.RenvaNor
import app.core.function.SingleSupplier

interface RenvaNorProvider : SingleSupplier<Optional<RenvaNor>>
