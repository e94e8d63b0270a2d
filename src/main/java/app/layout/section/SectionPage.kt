package app.layout.section

/** A page that loads the section it is given and tells whether a load has finished. */
interface SectionPage {
    fun setSectionId(newSectionId: String?)

    fun isLoaded(): Boolean
}
