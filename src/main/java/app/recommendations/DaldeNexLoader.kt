package app.recommendations

class DaldeNexLoader(
    val request: GetRecommendationPlayableRequest,
    val useCase: RecommendationPlayableLoader
) : (String?, Int) -> Any? {
    /**
     * The cursor comes before the size here, but the repository takes size first.
     */
    override fun invoke(after: String?, first: Int): Any? {
        val pageSingle =
            useCase.contentRepository.fetchDaldeNex(request.recommendationLink, first, after)
        val itemsSelector = RecommendationFunctions.ITEMS_SELECTOR
        return pageSingle.map(itemsSelector)
    }
}
