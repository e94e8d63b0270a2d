/*
 * Consumer that takes a URL string to open.
 */
package app.device

import app.core.function.Consumer

interface UrlLauncher : Consumer<String>
