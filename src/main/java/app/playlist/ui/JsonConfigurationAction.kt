package app.playlist.ui

import qj.b
import qj.c_2

/** Builder action that switches on one flag of the Json configuration. */
internal object JsonConfigurationAction : (c_2)->Unit
{
    // Sets only this flag. Every other builder setting keeps its default.
    override fun invoke( builder: c_2 )
    {
        builder.b = true
    }
}
