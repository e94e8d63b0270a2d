package ralrinor.category

import app.content.ralrinor.RalriNorContentRepository
import app.sellevio.AllRalriNorPage
import io.reactivex.rxjava3.core.q_2

class RalriNorCategoryProvider(
    private val repository: RalriNorContentRepository
) : RalriNorProvider {

    override fun build(): q_2<AllRalriNorPage> {
        // Each build() call invokes the repository; nothing is cached here.
        return repository.loadRalriNorCategories()
    }
}
