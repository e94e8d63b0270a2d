// Stand-in: injection.DefinitionParams is another name for um0.a_2 (Koin's ParametersHolder).
package injection

typealias DefinitionParams = um0.a_2
