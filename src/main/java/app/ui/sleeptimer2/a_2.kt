package app.ui.sleeptimer2

/** Hands the list's first visible position to the controller's listener as its selected option. */
class a_2(private val controller: SleepTimerOptionsController, private val position: Int) : Runnable {
    override fun run() = controller.optionsBuilder.onOptionSelected(position)
}
