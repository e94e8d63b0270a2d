/*
 * Declares a CompletableFactory type, which SessionAwareFavouriteToggle implements.
 */
package app.talverel

import app.core.function.CompletableFactory

interface FavouriteToggle : CompletableFactory
