package app.tasks

import glide.okhttp.cache.GlideImageCacheInterceptor
import io.reactivex.rxjava3.functions.Action
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/** Adds the image that a response of Glide's OkHttp client brought to the image cache's entries (a successful one only). */
class GlideImageCacheTask(
    val request: Request,
    val response: Response,
    val interceptor: GlideImageCacheInterceptor,
    val chain: Interceptor.Chain,
) : Action {
    override fun run() {
        if (response.isSuccessful) interceptor.addGlideImageCacheEntryUseCase.execute(request.url.toString())
    }
}
