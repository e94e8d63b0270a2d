/*
 * Declares the top-level RenvaNor stream that RenvaNorSource supplies.
 */
package app.renvanor

import app.core.function.ObservableSupplier
import soltanex.music.reporting_api.core.domain.model.RenvaNor

interface RenvaNorSupplier :
    ObservableSupplier<RenvaNor>
