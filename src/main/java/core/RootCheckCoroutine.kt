package core

import android.content.Context
import config.RootChecker
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The body of the root check as a coroutine: runs [RootChecker.isRooted] on [context]. The second
 * constructor argument is the completion slot of a suspend lambda; callers pass null.
 */
class RootCheckCoroutine(
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Boolean>?,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = RootChecker.isRooted(context)
}
