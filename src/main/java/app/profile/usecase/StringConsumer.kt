/*
 * Names a ValueConsumer of String, which NameWriter implements.
 */
package app.profile.usecase

import usecase.ValueConsumer

interface StringConsumer: ValueConsumer<String>
