package app.playlist.ui

import kotlinx.serialization.json.JsonBuilder

/** Builder action that switches on one flag of the Json configuration. */
internal object JsonConfigurationAction : (JsonBuilder)->Unit
{
    // Sets only this flag. Every other builder setting keeps its default.
    override fun invoke( builder: JsonBuilder )
    {
        builder.ignoreUnknownKeys = true
    }
}
