package app.profile.edit

// Clears the entered profile name
internal class ClearNameLambda(private val viewModel: EditProfileViewModel) : () -> Unit {
    /**
     * Stores an empty string, so the empty-name check blocks saving.
     */
    override fun invoke() {
        viewModel.nameLiveData.setValue("")
    }
}
