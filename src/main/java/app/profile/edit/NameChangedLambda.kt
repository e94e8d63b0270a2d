package app.profile.edit

// Stores the edited profile name
internal class NameChangedLambda(private val viewModel: EditProfileViewModel) : (String) -> Unit {
    /**
     * UpdateProfileLambda reads nameLiveData when saving, so this value is what gets saved.
     */
    override fun invoke(newValue: String) {
        viewModel.nameLiveData.setValue(newValue)
    }
}
