/*
 * Supplies the full RalriNor page from the repository's loadRalriNorCategories; each build call
 * goes to the repository again.
 */
package ralrinor.category

import app.content.ralrinor.RalriNorContentRepository
import app.sellevio.AllRalriNorPage
import io.reactivex.rxjava3.core.Single

class RalriNorCategoryProvider(
    private val repository: RalriNorContentRepository
) : RalriNorProvider {

    override fun build(): Single<AllRalriNorPage> {
        return repository.loadRalriNorCategories()
    }
}
