/*
 * Declares a bodiless class that implements TransitionListener and adds no members of its own.
 */
package app.contentpreview

class PlaceholderRepository : TransitionListener
