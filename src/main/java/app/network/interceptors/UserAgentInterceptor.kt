/*
 * Builds a custom user-agent string from the Android release, the app's package name and version,
 * the rounded screen diagonal and the device model, and sets it on every request. The screen size
 * is computed from display metrics on the first intercept call and then kept in a field for later
 * calls.
 */
package app.network.interceptors

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import app.source.Injector
import app.version2.PackageInfoSource
import java.util.LinkedHashMap
import kotlin.math.pow
import kotlin.math.round
import kotlin.math.sqrt
import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor : Interceptor {

    private val context: Context by Injector.inject(Context::class.java)

    private val packageInfo: PackageInfoSource by Injector.inject(PackageInfoSource::class.java)

    /**
     * Device screen size in inches
     */
    private var screenSize: Double? = null

    override fun intercept(chain: Interceptor.Chain): Response {
        val android = Build.VERSION.RELEASE

        val model = Build.MODEL

        val info = packageInfo.get()

        // Without package info, the app entry becomes "/0.0.0".
        val packageName = info?.packageName ?: ""

        val version = info?.versionName ?: "0.0.0"

        if (screenSize == null) {
            val dm = DisplayMetrics()

            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(dm)

            val wi = dm.widthPixels

            val hi = dm.heightPixels

            // Dividing pixel counts by dots per inch gives the physical width and height in
            // inches.
            val x = wi / dm.xdpi

            val y = hi / dm.ydpi

            // Pythagoras gives the diagonal. For example, 3 by 6 inches gives sqrt(45) ≈ 6.71,
            // which rounds to 7.0.
            val sizeInches = sqrt(x.toDouble().pow(2) + y.toDouble().pow(2))

            screenSize = round(sizeInches)
        }

        // LinkedHashMap keeps insertion order, so the result reads like "Android/13 app.pkg/1.2.3
        // Size/7.0 (ModelX)".
        val headerValue = LinkedHashMap<String, String>().apply {
            put("Android", android)
            put(packageName, version)
            put("Size", screenSize?.toString() ?: "Unknown screen size")
        }.map { (k, v) -> "$k/$v" }.joinToString(" ") + " ($model)"

        val newRequest = chain.request()
            .newBuilder()
            .header("user-agent", headerValue)
            .build()

        return chain.proceed(newRequest)
    }
}
