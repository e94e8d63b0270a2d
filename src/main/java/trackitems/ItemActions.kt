/*
 * Declares a class with no members or state, taken by the track adapters.
 */
package trackitems

class ItemActions
