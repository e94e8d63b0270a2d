/*
 * Click handler that saves the chosen colour string, then navigates up.
 */
package app.avatar

class ColorSelectAction(
    private val viewModel: ProfileAvatarViewModel,
    private val color: String
) : () -> Unit {
    override fun invoke() {
        viewModel.colorSaver.save(color)
        viewModel.contentRepository.navigateUp()
    }
}
