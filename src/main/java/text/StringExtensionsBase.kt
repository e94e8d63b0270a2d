/*
 * Open class adding nothing to TransitionListener, kept for subclassing.
 */
package text

public open class StringExtensionsBase : TransitionListener()
