package configurator

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConfiguratorResultCallback(private val fragment: LocalLoginFragment) : ActivityResultCallback<ActivityResult> {
    // On RESULT_OK (-1) the view model is refreshed and the login work is started again.
    override fun onActivityResult(result: ActivityResult) {
        // Any other result code leaves the screen unchanged.
        if (result.resultCode == -1) {
            fragment.viewModel.displayLoading(true)
            fragment.viewModel.refreshViewModel(false)
            // Launched in the fragment's lifecycle scope, so the work is cancelled when the
            // fragment is destroyed.
            fragment.lifecycleScope.launch(Dispatchers.Main, block = LogoutLoginCoroutine(fragment))
        }
    }
}
