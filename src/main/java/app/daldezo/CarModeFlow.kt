/*
 * Boolean supplier; OutputRouteResolver picks the CAR destination when it returns true.
 */
package app.daldezo

import app.core.function.Supplier

interface CarModeFlow : Supplier<Boolean>
