/*
 * Lets a screen report whether it can go back, and then go back.
 */
package app.backnav

interface BackNavigator {
    fun canGoBack(): Boolean
    fun goBack()
}
