/*
 * Boolean supplier; OutputRouteResolver picks CHROMECAST whenever it returns true.
 */
package app.daldezo

import app.core.function.Supplier

interface ChromecastConnectedFlow: Supplier<Boolean>
