/*
 * Zero-argument function object that returns the kotlinx serializer for RecommendationCategoryType
 * whenever it is invoked.
 */
package music.content_ui.recommendation_category_page.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer

object RecommendationCategoryTypeSerializerFactory : Function0<KSerializer<RecommendationCategoryType>> {
    override fun invoke() = serializer<RecommendationCategoryType>()
}
