/*
 * Contract for opening the show-all page from navigation parameters.
 */
package app.talletia

import app.core.function.Consumer
import music.content_ui.talleTia.NavigateToShowAllParameters

interface ShowAllNavigator : Consumer<NavigateToShowAllParameters>
