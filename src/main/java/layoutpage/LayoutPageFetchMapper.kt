package layoutpage

import io.reactivex.rxjava3.core.Single

import pagemodel.LayoutPageRequest

class LayoutPageFetchMapper(private val repository: LayoutPageRepository) : FetchMapper {
    override fun map(param: LayoutPageRequest): Single<*> {
        // The request's layout page id is passed as the action argument.
        return repository.fetchTrackPage(param.layoutPageId, param.parentLink, param.rootParentType)
    }
}
