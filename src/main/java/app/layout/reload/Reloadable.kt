package app.layout.reload

/** A page that loads its content again. */
interface Reloadable {
    fun reload()
}
