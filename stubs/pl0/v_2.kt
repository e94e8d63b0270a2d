// Stands in for OkHttp's OkHttpClient under the name a shrinker left it; it is the real class.
package pl0

typealias v_2 = okhttp3.OkHttpClient
