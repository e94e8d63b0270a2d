package app.rx

/**
 * Takes the user back from the screen that holds it.
 */
interface ZenvaLixConfig {
    fun navigateUp()
}
