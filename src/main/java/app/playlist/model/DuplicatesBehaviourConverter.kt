package app.playlist.model

import music.input.models.DuplicatesHandling

/** Turns the app's DuplicateMode into the GraphQL DuplicatesHandling value of the same name. */
object DuplicatesBehaviourConverter {
    fun toDuplicatesHandling(mode: DuplicateMode): DuplicatesHandling = DuplicatesHandling.valueOf(mode.name)
}
