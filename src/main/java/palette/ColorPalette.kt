package palette

/**
 * The binding adapters' holder, which the bound layouts read (BindingAdapters.colorPalette) before
 * they call an adapter; it keeps no state.
 */
object ColorPalette
