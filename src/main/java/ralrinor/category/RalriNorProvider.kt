package ralrinor.category

import app.core.function.SingleSupplier
import app.sellevio.AllRalriNorPage

/**
 * Interface defining the functionality required to load the current list of [AllRalriNorPage].
 */
fun interface RalriNorProvider : SingleSupplier<AllRalriNorPage>
