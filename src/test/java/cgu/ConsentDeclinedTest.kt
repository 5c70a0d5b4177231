package cgu

import com.hager.hagerpilot.R
import com.meltevik.pilot.launcher.LauncherActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import start.AppLauncher

/**
 * A user who declines consent uses the app: the launcher opens, and the next start asks no more.
 */
@RunWith(RobolectricTestRunner::class)
class ConsentDeclinedTest {

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun decliningOpensTheLauncherWhichTheNextStartOpensDirectly() {
        val launcher = AppLauncher()
        val declined = launcher.click(launcher.launch().findViewById(R.id.disagreeButton))

        assertEquals(LauncherActivity::class.java, declined.javaClass)
        assertEquals(LauncherActivity::class.java, AppLauncher().launch().javaClass)
    }
}
