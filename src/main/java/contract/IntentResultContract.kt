package contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract

/**
 * Starts the given intent for its result; without an intent there is nothing to start, and the
 * result comes at once as OK.
 */
class IntentResultContract : ActivityResultContract<Intent?, ActivityResult>() {

    override fun createIntent(context: Context, input: Intent?): Intent = input ?: Intent()

    override fun getSynchronousResult(context: Context, input: Intent?): SynchronousResult<ActivityResult>? =
        if (input == null) SynchronousResult(ActivityResult(Activity.RESULT_OK, null)) else null

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult = ActivityResult(resultCode, intent)
}
