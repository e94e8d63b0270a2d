// Stands in for Glide's AppGlideModule under the name that a shrinker gave it: c is
// isManifestParsingEnabled, b registerComponents. The served Glide's AppGlideModule is the base.
package x9

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.module.AppGlideModule

abstract class a_2 : AppGlideModule() {
    open fun c(): Boolean = true

    open fun b(context: Context, glide: Glide, registry: Registry) {}

    override fun isManifestParsingEnabled(): Boolean = c()

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) = b(context, glide, registry)
}
