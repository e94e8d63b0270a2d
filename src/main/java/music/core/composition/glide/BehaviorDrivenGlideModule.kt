/*
 * Keeps a lazily created, mutable list of GlideImageLoader behaviors that subclasses fill; when b
 * runs, each behavior's load gets the same context, Glide and registry, in list order.
 */
package music.core.composition.glide

import android.content.Context
import com.bumptech.glide.Glide
import app.imageloader.GlideImageLoader
import x9.a_2
import com.bumptech.glide.Registry

internal open class BehaviorDrivenGlideModule : a_2() {

    protected val behaviors by lazy { mutableListOf<GlideImageLoader>() }

    override fun c(): Boolean = false

    override fun b(
        context: Context,
        glide: Glide,
        registry: Registry
    ) {
        behaviors.forEach { listener ->

            listener.load(context, glide, registry)
        }
    }
}
