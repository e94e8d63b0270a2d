package app.resources

import android.content.Context
import androidx.annotation.StringRes

/** Resolves string resources, formatted with the given arguments when there are any. */
interface StringResolver {
    fun resolve(@StringRes id: Int, vararg args: Any): String

    fun getString(@StringRes id: Int, vararg args: Any): String = resolve(id, *args)

    fun getFormattedString(@StringRes id: Int, vararg args: Any): String = resolve(id, *args)

    fun resolveString(@StringRes id: Int): String = resolve(id)

    fun format(@StringRes id: Int, vararg args: Any): String = resolve(id, *args)

    operator fun get(@StringRes id: Int): String = resolve(id)
}

/** The StringResolver of the application's resources. */
class ContextStringResolver(private val context: Context) : StringResolver {
    override fun resolve(id: Int, vararg args: Any): String =
        if (args.isEmpty()) context.getString(id) else context.getString(id, *args)
}
