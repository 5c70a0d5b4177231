/*
 * Checks that the root check reports the simulated device as not rooted, and reports a build whose
 * tags include test-keys as rooted.
 */
package config

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RootCheckerTest {

    @Test
    fun testKeysBuildIsRootedWhileTheSimulatedPhoneIsNot() {
        val context = RuntimeEnvironment.getApplication()
        assertFalse(runBlocking { RootChecker.isRooted(context) })

        // ShadowBuild replaces Build.TAGS with a comma list that includes test-keys, which is what
        // turns the second result to true.
        ShadowBuild.setTags("release-keys,test-keys")
        assertTrue(runBlocking { RootChecker.isRooted(context) })
    }
}
