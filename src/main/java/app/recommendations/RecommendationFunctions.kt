/*
 * One class serves as an Rx selector, an Rx filter and an a2_2 implementation. The companion
 * exposes three separate instances, and each name tells which role its callers use; any instance
 * can still play every role.
 */
package app.recommendations

import app.result.Result
import com.google.android.gms.internal.measurement.m9_2
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import mc.a2_2
import mc.c2_2
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage

class RecommendationFunctions : Function<Any, Any>, Predicate<Any>, a2_2 {
    /**
     * Throws ClassCastException unless the value is a ContentCollectionPage; otherwise it returns
     * that page's page.
     */
    override fun apply(value: Any): Any {
        val contentCollectionPage = value as ContentCollectionPage
        return contentCollectionPage.page
    }

    /**
     * True only for Result.Failure, so an Rx filter with this predicate keeps failures; input that
     * is not a Result throws ClassCastException.
     */
    override fun test(value: Any): Boolean {
        val result = value as Result
        return result is Result.Failure
    }

    override fun a(): Any? {
        c2_2.a
        return m9_2.A.a().C().toInt()
    }

    companion object {
        @JvmField
        val ITEMS_SELECTOR = RecommendationFunctions()

        @JvmField
        val FAILURE_FILTER = RecommendationFunctions()

        @JvmField
        val FLAG_VALUE_SUPPLIER = RecommendationFunctions()
    }
}
