// Stand-in: um0.ParametersHolder is the app's second name for um0.a_2 (Koin's ParametersHolder).
package um0

typealias ParametersHolder = a_2
