/*
 * Passes each request on through the OkHttp chain. It then runs a GlideImageCacheTask built from
 * the response, its request, this interceptor and the chain, ignores any task errors, and returns
 * the response in every case.
 */
package glide.okhttp.cache

import io.reactivex.rxjava3.kotlin.subscribeBy
import app.tasks.GlideImageCacheTask
import io.reactivex.rxjava3.core.Completable
import okhttp3.Interceptor
import okhttp3.Response
import um.AddGlideImageCacheEntryUseCase

class GlideImageCacheInterceptor(
    val addGlideImageCacheEntryUseCase: AddGlideImageCacheEntryUseCase
): Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder().build()

        val httpResponse = chain.proceed(request)

        // Completable.fromAction without a scheduler runs the task on the calling thread during
        // subscribe, so the task finishes before the response is returned.
        val task = GlideImageCacheTask(
            request = httpResponse.request,
            response = httpResponse,
            interceptor = this,
            chain = chain
        )

        // Errors while recording the cache entry are ignored.
        Completable.fromAction(task).subscribeBy(onError = ThrowableIgnoringAction)

        return httpResponse
    }
}
