package parameters

/** The parameters of a definition that takes none: an empty holder. */
fun defaultParameters(): ParametersHolder = ParametersHolder()
