package text

/** The open base of the string helper classes ([StringExtensionsBase]). */
open class TransitionListener
