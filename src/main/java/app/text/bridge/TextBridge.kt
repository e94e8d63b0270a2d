package app.text.bridge

import app.common.StringSource
import app.core.function.ObservableSupplier
import io.reactivex.rxjava3.core.Observable

/** The texts that one screen hands to another (the chosen profile colour), as a stream. */
interface TextSupplier : ObservableSupplier<String>

/** Takes a text for the screens that read it through a TextSupplier. */
interface TextConsumer {
    fun save(text: String)
}

class FlowableTextSupplier(private val stringSource: StringSource) : TextSupplier {
    override fun build(): Observable<String> = stringSource.observeItems()
}

class TextConsumerAdapter(private val stringSource: StringSource) : TextConsumer {
    override fun save(text: String) = stringSource.emit(text)
}
