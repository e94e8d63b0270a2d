// Stand-in: definition.BeanDefinitionKind is Koin's definition Kind (org.koin.core.definition.Kind)
// under another name, with the number that pm0.a_2 takes for it.
package definition

enum class BeanDefinitionKind(val number: Int) { SINGLE(1), FACTORY(2), SCOPED(3) }
