package music.core.composition.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.l_2
import app.imageloader.GlideImageLoader
import x9.a_2

internal open class BehaviorDrivenGlideModule : a_2() {

    private val listeners by lazy { mutableListOf<GlideImageLoader>() }

    override fun c(): Boolean = throw NullPointerException()

    /**
     * Passes the same context, glide and registry to every loader in list order. An empty list
     * does nothing.
     */
    override fun b(
        context: Context,
        glide: Glide,
        registry: l_2
    ) {
        listeners.forEach { listener ->

            listener.load(context, glide, registry)
        }
    }
}
