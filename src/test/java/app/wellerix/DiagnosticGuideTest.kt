package app.wellerix

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.pilot.account.ActivityIntents.ActivityTarget
import com.hager.hagerpilot.diagnostic_guide.R
import com.meltevik.pilot.diagnostic.WelleRixStepActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.runBlocking
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import preferences.store.DataStoreProvider
import start.AppLauncher
import ui.diagnostic.DiagnosticAnswer

/**
 * The diagnostic guide opened through the app (consent given): its first step asks the LED state,
 * and an answer opens the step of that answer, whose answers open theirs.
 */
@RunWith(RobolectricTestRunner::class)
class DiagnosticGuideTest {

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun answeringTheLedQuestionOpensTheStepOfThatAnswer() {
        runBlocking(DataStoreProvider.scope.coroutineContext) { DataStoreProvider.storeGdprAccepted(true) }
        val launcher = AppLauncher()
        val guide = launcher.follow(ActivityTarget.WelleRixActivityTarget.instance.intent)

        val firstStep = launcher.click(guide.findViewById(R.id.access_diagnostic_guide))
        assertEquals(WelleRixStepActivity::class.java, firstStep.javaClass)
        // each message of the step shows once
        val message = firstStep.getString(com.hager.hagerpilot.R.string.tyne_diagnostic_text_afdd_off)
        assertEquals(1, AppLauncher.texts(firstStep).count { it == message })
        val ledOff = firstStep.getString(DiagnosticAnswer.LedOff.textResId)
        // the question comes after the steps: scrolled to, as a user does
        val list = firstStep.findViewById<RecyclerView>(R.id.actions_recycler)!!
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        AppLauncher.settle()
        assertTrue(AppLauncher.texts(firstStep).contains(ledOff))

        val nextStep = launcher.click(clickableShowing(firstStep, ledOff))
        assertEquals(WelleRixStepActivity::class.java, nextStep.javaClass)
        assertNotSame(firstStep, nextStep)
        // a numbered step shows its number in its label and its text in its description
        val stepText = ArrayList<View>().also {
            nextStep.window.decorView.findViewsWithText(it, nextStep.getString(R.string.tyne_diagnostic_led_off_text_handle_is_on), View.FIND_VIEWS_WITH_TEXT)
        }.single()
        assertEquals(R.id.description, stepText.id)
        assertEquals("1", (stepText.parent as View).requireViewById<TextView>(R.id.label).text.toString())
        val lowVoltage = nextStep.getString(DiagnosticAnswer.MissingVoltageLess216.textResId)
        assertTrue(AppLauncher.texts(nextStep).contains(lowVoltage))

        // the next step's answers open their step too
        val thirdStep = launcher.click(clickableShowing(nextStep, lowVoltage))
        assertEquals(WelleRixStepActivity::class.java, thirdStep.javaClass)
        assertNotSame(nextStep, thirdStep)
    }

    /** The innermost clickable row showing [text]. */
    private fun clickableShowing(activity: Activity, text: String): View =
        AppLauncher.clickables(activity).last { shows(it, text) }

    private fun shows(view: View, text: String): Boolean = when (view) {
        is TextView -> view.text.toString() == text
        is ViewGroup -> (0 until view.childCount).any { shows(view.getChildAt(it), text) }
        else -> false
    }
}
