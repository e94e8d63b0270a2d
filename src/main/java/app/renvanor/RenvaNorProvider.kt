/*
 * Supplies the RenvaNor stream that RenvaNorSource builds on each track event.
 */
package app.renvanor

import app.core.function.ObservableSupplier
import soltanex.music.reporting_api.core.domain.model.RenvaNor

interface RenvaNorProvider :
    ObservableSupplier<RenvaNor>
