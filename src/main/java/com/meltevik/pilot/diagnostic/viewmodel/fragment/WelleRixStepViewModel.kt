/*
 * Renders one screen of a branching fault-diagnosis guide. The answer stored under
 * DIAGNOSTIC_GUIDE_ANSWER_ACTION chooses three things: the header picture, the list of message,
 * step, question and button items, and which of the two bottom buttons appear. The answer is read
 * once at construction and never changes. computeViewModel runs three mappings in turn, and each
 * writes one MutableStateFlow the view can collect. A null answer gives the entry screen, and
 * every question item offers further DiagnosticAnswer values that the same mappings also cover, so
 * the screens form a tree whose leaves end in advice and buttons. The contact-intent method does
 * not depend on the answer and builds a chooser for reaching the service by email or phone.
 */
package com.meltevik.pilot.diagnostic.viewmodel.fragment

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.SavedStateHandle
import app.analytics2.AnalyticsEvents
import app.diagnostic.adapter.AnswerItem
import app.diagnostic.adapter.DiagnosticMessageItem
import app.diagnostic.adapter.GhostButtonItem
import app.diagnostic.adapter.MainButtonItem
import app.diagnostic.adapter.QuestionAnswersItem
import app.diagnostic.adapter.StepItem
import app.diagnostic.adapter.StepsItem
import androidx.viewbinding.ViewBinding
import com.hager.hagerpilot.R
import com.hager.hagerpilot.diagnostic_guide.R as WelleRixR
import com.meltevik.pilot.core.viewmodel.fragment.BaseTyneViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import ui.diagnostic.AnswerItemModel
import ui.diagnostic.ButtonItemModel
import ui.diagnostic.DiagnosticAnswer
import ui.diagnostic.MessageItemModel
import ui.diagnostic.QuestionAnswersItemModel
import ui.diagnostic.StepItemModel
import ui.diagnostic.StepsItemModel
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Application, SavedStateHandle and a dispatcher that defaults to Dispatchers.Default all go
 * straight to BaseTyneViewModel; nothing in this class uses the dispatcher itself.
 */
class WelleRixStepViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    dispatcher: CoroutineDispatcher = Dispatchers.Default,
) : BaseTyneViewModel(application, savedStateHandle, dispatcher) {

    /**
     * Read once when the view model is built; if the key is absent the value is null, which every
     * when below treats as the entry screen listing LED states. Because this is a private val with
     * no setter, one instance always shows the same screen, and showing another answer needs an
     * instance whose saved state holds that value.
     */
    private val answer: DiagnosticAnswer? = savedStateHandle["DIAGNOSTIC_GUIDE_ANSWER_ACTION"]

    /**
     * Starts empty and is filled by computeItems. The element type accepts any ViewBinding, so
     * message, step, question and button items with different bindings can share one ordered list.
     */
    val items = MutableStateFlow<List<BindableItem<out ViewBinding>>>(emptyList())
    /**
     * Holds a drawable resource id for the header picture. It starts at ic_situation, the same
     * picture computeSituationDrawable chooses for a null answer.
     */
    val situationDrawable = MutableStateFlow(WelleRixR.drawable.ic_situation)
    /**
     * Holds a View visibility constant instead of a Boolean, so a binding can pass it directly to
     * setVisibility. It starts GONE until computeButtons sets it.
     */
    val isCallServiceBtnIsVisible = MutableStateFlow(View.GONE)
    /**
     * Same convention as the call-service flag. Both start GONE, so neither button is marked
     * visible before the answer has been mapped.
     */
    val isBackHomeBtnIsVisible = MutableStateFlow(View.GONE)

    /**
     * Derives both button flags from the answer alone. Each when has an else branch, so a null
     * answer, or any answer not listed, leaves the button GONE. A new DiagnosticAnswer value
     * therefore compiles without changes here, but it stays hidden until it is added to a list.
     */
    private fun computeButtons() {
        // Set buttons visibility
        isCallServiceBtnIsVisible.value = when (answer) {
            // Only BlinkingYellow and MissingVoltageMore216 show the call-service button. Both are
            // also in the back-home list below, so these two are the only screens that show both
            // buttons at once.
            DiagnosticAnswer.BlinkingYellow,
            DiagnosticAnswer.MissingVoltageMore216,
            -> View.VISIBLE
            else -> View.GONE
        }
        isBackHomeBtnIsVisible.value = when (answer) {
            // These twelve answers are exactly the computeItems screens that have no
            // QuestionAnswersItem, except ArcFaultIdentified and ArcFaultNotIdentified, whose
            // lists hold their own ghost and main buttons. The entry screen and every question
            // screen keep this button GONE. A new leaf screen must be added here, or it will not
            // show the button.
            DiagnosticAnswer.AFDDTrip,
            DiagnosticAnswer.AFDDNoTrip,
            DiagnosticAnswer.AppliancesNOK,
            DiagnosticAnswer.BlinkingRedGreen,
            DiagnosticAnswer.BlinkingRedGreenYellow,
            DiagnosticAnswer.BlinkingYellow,
            DiagnosticAnswer.MeasureValueMore1mohm,
            DiagnosticAnswer.MissingVoltageLess216,
            DiagnosticAnswer.MissingVoltageMore216,
            DiagnosticAnswer.MissingVoltageMore253,
            DiagnosticAnswer.SteadyRed,
            DiagnosticAnswer.SteadyYellow,
            -> View.VISIBLE
            else -> View.GONE
        }
    }

    /**
     * Silences the static-analysis long-method rule, because the whole tree of screens is a single
     * when expression.
     */
    @Suppress("LongMethod")
    private fun computeItems() {
        // This when is used as an expression with no else branch, so the compiler requires a case
        // for every DiagnosticAnswer and for null. A new answer will not build until it has a
        // screen here. Items render in list order: usually a headline message without
        // textStyleRes, then body text or a StepsItem, then at most one QuestionAnswersItem whose
        // answers lead to other screens.
        items.value = when (answer) {
            // Leaf reached from the BlinkingRedYellow question. It has two plain messages and no
            // question, so computeButtons shows the back-home button here.
            DiagnosticAnswer.AFDDNoTrip -> listOf(
                DiagnosticMessageItem(
                    messageRessource = MessageItemModel(
                        stringRes = R.string.tyne_diagnostic_blinking_red_title_trip_with_parallel_arc_default_2,
                    ),
                ),
                DiagnosticMessageItem(
                    messageRessource = MessageItemModel(
                        stringRes = R.string.tyne_diagnostic_blinking_red_text_identify_fault,
                        textStyleRes = R.style.HgsUiToolkit_TextAppearance_Body,
                    ),
                ),
            )
            // The other answer to the BlinkingRedYellow question: a titled StepsItem with two
            // numbered steps. Step indexes are literal values, not list positions, so inserting a
            // step means renumbering every step after it by hand.
            DiagnosticAnswer.AFDDTrip -> listOf(
                StepsItem(
                    model = StepsItemModel(
                        titleRes = R.string.tyne_diagnostic_blinking_red_title_trip_with_parallel_arc_fault,
                        items = listOf(
                            StepItem(
                                stepItem = StepItemModel(
                                    index = 1,
                                    textResId = R.string.tyne_diagnostic_blinking_red_text_wiring_ok,
                                ),
                            ),
                            StepItem(
                                stepItem = StepItemModel(
                                    index = 2,
                                    textResId = R.string.tyne_diagnostic_blinking_red_text_check_appliances,
                                ),
                            ),
                        ),
                    ),
                ),
            )
            // Leaf for the appliances question asked on the MeasureValueLess1mohm screen. It
            // reuses the series_arc_fault_3 headline, which MeasureValueLess1mohm and
            // ArcFaultIdentified also show.
            DiagnosticAnswer.AppliancesNOK -> listOf(
                DiagnosticMessageItem(
                    messageRessource = MessageItemModel(
                        stringRes = R.string.tyne_diagnostic_blinking_red_yellow_title_series_arc_fault_3,
                    ),
                ),
                DiagnosticMessageItem(
                    messageRessource = MessageItemModel(
                        stringRes = R.string.tyne_diagnostic_blinking_red_yellow_text_replace_appliances,
                        textStyleRes = R.style.HgsUiToolkit_TextAppearance_Body,
                    ),
                ),
            )
            // Still in the middle of the guide: after two messages it asks whether the fault was
            // identified, leading to ArcFaultIdentified or ArcFaultNotIdentified. As on every
            // screen except the entry one, these answers pass imageRes = null. All answers on all
            // screens pass the same fragmentHostIdentityHashcode as parentNavGraphId.
            DiagnosticAnswer.AppliancesOK -> listOf(
                DiagnosticMessageItem(
                    messageRessource = MessageItemModel(
                        stringRes = R.string.tyne_diagnostic_blinking_red_yellow_title_series_arc_fault_4,
                    ),
                ),
                DiagnosticMessageItem(
                    messageRessource = MessageItemModel(
                        stringRes = R.string.tyne_diagnostic_blinked_red_yellow_text_connect_activate_applicances_repeat_tripping_4,
                        textStyleRes = R.style.HgsUiToolkit_TextAppearance_Body,
                    ),
                ),
                QuestionAnswersItem(
                    model = QuestionAnswersItemModel(
                        titleRes = R.string.tyne_diagnostic_blinked_red_yellow_title_have_the_been_identified_4,
                        answers = listOf(
                            AnswerItem(
                                model = AnswerItemModel(
                                    answer = DiagnosticAnswer.ArcFaultIdentified,
                                    imageRes = null,
                                    parentNavGraphId = fragmentHostIdentityHashcode,
                                ),
                            ),
                            AnswerItem(
                                model = AnswerItemModel(
                                    answer = DiagnosticAnswer.ArcFaultNotIdentified,
                                    imageRes = null,
                                    parentNavGraphId = fragmentHostIdentityHashcode,
                                ),
                            ),
                        ),
                    ),
                ),
            )
            // Longest leaf, in this order: headline, a StepsItem with no titleRes, a note with
            // margins, a ghost button, a second note with margins, and a main button. Only
            // labelRes is set on the two ButtonItemModels, so no action is attached to them in
            // this class. The margin flags separate the notes from the steps and buttons around
            // them.
            DiagnosticAnswer.ArcFaultIdentified -> listOf(
                DiagnosticMessageItem(
                    messageRessource = MessageItemModel(
                        stringRes = R.string.tyne_diagnostic_blinking_red_yellow_title_series_arc_fault_3,
                    ),
                ),
                StepsItem(
                    model = StepsItemModel(
                        items = listOf(
                            StepItem(
                                stepItem = StepItemModel(
                                    index = 1,
                                    textResId = R.string.tyne_diagnostic_blinked_red_yellow_text1_replace_one_several_involved_appliances_5,
                                ),
                            ),
                            StepItem(
                                stepItem = StepItemModel(
                                    index = 2,
                                    textResId = R.string.tyne_diagnostic_blinked_red_yellow_text2_check_firmware_update_5,
                                ),
                            ),
                        ),
                    ),
                ),
                DiagnosticMessageItem(
                    messageRessource = MessageItemModel(
                        stringRes = R.string.tyne_diagnostic_blinked_red_yellow_subtext1_to_know_if_there_is_an_update_to_perform_5,
                        textStyleRes = R.style.HgsUiToolkit_TextAppearance_Body,
                        hasTopMargin = true,
                        hasBottomMargin = true,
                    ),
                ),
                GhostButtonItem(
                    model = ButtonItemModel(
                        labelRes = R.string.tyne_diagnostic_blinked_red_yellow_button_firmware_status_5,
                    ),
                ),
                DiagnosticMessageItem(
                    messageRessource = MessageItemModel(
                        stringRes = R.string.tyne_diagnostic_blinked_red_yellow_subtext2_if_you_have_already_checked_contact_hager_5,
                        textStyleRes = R.style.HgsUiToolkit_TextAppearance_Body,
                        hasTopMargin = true,
                        hasBottomMargin = true,
                    ),
                ),
                MainButtonItem(
                    model = ButtonItemModel(
                        labelRes = R.string.tyne_diagnostic_button_contact_hager_service,
                    ),
                ),
            )
            // Same shape as ArcFaultIdentified, but a plain body message takes the place of the
            // steps, and it uses its own _6 strings. The contact-button label is the same resource
            // on both screens.
            DiagnosticAnswer.ArcFaultNotIdentified -> listOf(
                DiagnosticMessageItem(
                    messageRessource = MessageItemModel(
                        stringRes = R.string.tyne_diagnostic_blinking_red_yellow_title_series_arc_fault_6,
                    ),
                ),
                DiagnosticMessageItem(
                    messageRessource = MessageItemModel(
                        stringRes = R.string.tyne_diagnostic_blinked_red_yellow_text_check_firmware_update_6,
                        textStyleRes = R.style.HgsUiToolkit_TextAppearance_Body,
                    ),
                ),
                DiagnosticMessageItem(
                    messageRessource = MessageItemModel(
                        stringRes = R.string.tyne_diagnostic_blinked_red_yellow_subtext1_to_know_if_there_is_an_update_to_perform_6,
                        textStyleRes = R.style.HgsUiToolkit_TextAppearance_Body,
                        hasTopMargin = true,
                        hasBottomMargin = true,
                    ),
                ),
                GhostButtonItem(
                    model = ButtonItemModel(
                        labelRes = R.string.tyne_diagnostic_blinked_red_yellow_button_firmware_status_6,
                    ),
                ),
                DiagnosticMessageItem(
                    messageRessource = MessageItemModel(
                        stringRes = R.string.tyne_diagnostic_blinked_red_yellow_subtext2_if_you_have_already_checked_contact_hager_6,
                        textStyleRes = R.style.HgsUiToolkit_TextAppearance_Body,
                        hasTopMargin = true,
                        hasBottomMargin = true,
                    ),
                ),
                MainButtonItem(
                    model = ButtonItemModel(
                        labelRes = R.string.tyne_diagnostic_button_contact_hager_service,
                    ),
                ),
            )
            // Entry-screen answer that ends straight away, with a headline and body text.
            // computeButtons shows back-home here, and the header uses the man picture.
            DiagnosticAnswer.BlinkingRedGreen -> listOf(
                DiagnosticMessageItem(
                    messageRessource = MessageItemModel(
                        stringRes = R.string.tyne_diagnostic_blinking_red_green_title_standard_electrical_troubleshooting,
                    ),
                ),
                DiagnosticMessageItem(
                    messageRessource = MessageItemModel(
                        stringRes = R.string.tyne_diagnostic_blinking_red_green_text_afdd_tripped,
                        textStyleRes = R.style.HgsUiToolkit_TextAppearance_Body,
                    ),
                ),
            )
            // Entry-screen leaf shown as two numbered steps under a title. Its first step's text
            // resource is also step 2 on the SteadyRed screen.
            DiagnosticAnswer.BlinkingRedGreenYellow -> listOf(
                StepsItem(
                    model = StepsItemModel(
                        titleRes = R.string.tyne_diagnostic_yellowflag_title_short_circuit_or_overload,
                        items = listOf(
                            StepItem(
                                stepItem = StepItemModel(
                                    index = 1,
                                    textResId = R.string.tyne_diagnostic_text_electrical_troubleshooting,
                                ),
                            ),
                            StepItem(
                                stepItem = StepItemModel(
                                    index = 2,
                                    textResId = R.string.tyne_diagnostic_text_check_appearance,
                                ),
                            ),
                        ),
                    ),
                ),
            )
            // Two steps, then the trip question. Both of its answers, AFDDTrip and AFDDNoTrip, are
            // leaves, so this branch ends one level below this screen.
            DiagnosticAnswer.BlinkingRedYellow -> listOf(
                StepsItem(
                    model = StepsItemModel(
                        titleRes = R.string.tyne_diagnostic_blinking_red_yellow_title_series_arc_fault,
                        items = listOf(
                            StepItem(
                                stepItem = StepItemModel(
                                    index = 1,
                                    textResId = R.string.tyne_diagnostic_blinking_red_yellow_text_disconnect_appliances,
                                ),
                            ),
                            StepItem(
                                stepItem = StepItemModel(
                                    index = 2,
                                    textResId = R.string.tyne_diagnostic_blinking_red_yellow_text_resistive_load_1000w,
                                ),
                            ),
                        ),
                    ),
                ),
                QuestionAnswersItem(
                    model = QuestionAnswersItemModel(
                        titleRes = R.string.tyne_diagnostic_blinking_red_yellow_title_did_trip,
                        answers = listOf(
                            AnswerItem(
                                model = AnswerItemModel(
                                    answer = DiagnosticAnswer.AFDDTrip,
                                    imageRes = null,
                                    parentNavGraphId = fragmentHostIdentityHashcode,
                                ),
                            ),
                            AnswerItem(
                                model = AnswerItemModel(
                                    answer = DiagnosticAnswer.AFDDNoTrip,
                                    imageRes = null,
                                    parentNavGraphId = fragmentHostIdentityHashcode,
                                ),
                            ),
                        ),
                    ),
                ),
            )
            // A DiagnosticMessageItem sits inside the StepsItem before the numbered steps, which
            // shows the steps list also accepts unnumbered items. Numbering still starts at 1
            // because indexes are given explicitly. The measurement question leads to
            // MeasureValueMore1mohm, a leaf, or to MeasureValueLess1mohm. The latter starts the
            // deepest path: entry, BlinkingRed, MeasureValueLess1mohm, AppliancesOK, then one
            // ArcFault screen, five screens in all.
            DiagnosticAnswer.BlinkingRed -> listOf(
                StepsItem(
                    model = StepsItemModel(
                        titleRes = R.string.tyne_diagnostic_blinking_red_title_trip_with_parallel_arc_fault,
                        items = listOf(
                            DiagnosticMessageItem(
                                messageRessource = MessageItemModel(
                                    stringRes = R.string.tyne_diagnostic_blinking_red_text_handle_off,
                                    textStyleRes = R.style.HgsUiToolkit_TextAppearance_Body,
                                ),
                            ),
                            StepItem(
                                stepItem = StepItemModel(
                                    index = 1,
                                    textResId = R.string.tyne_diagnostic_text_disconnect_all_appliances,
                                ),
                            ),
                            StepItem(
                                stepItem = StepItemModel(
                                    index = 2,
                                    textResId = R.string.tyne_diagnostic_text_measure_insulation_resistance,
                                ),
                            ),
                        ),
                    ),
                ),
                QuestionAnswersItem(
                    model = QuestionAnswersItemModel(
                        titleRes = R.string.tyne_diagnostic_blinking_red_title_what_value,
                        answers = listOf(
                            AnswerItem(
                                model = AnswerItemModel(
                                    answer = DiagnosticAnswer.MeasureValueMore1mohm,
                                    imageRes = null,
                                    parentNavGraphId = fragmentHostIdentityHashcode,
                                ),
                            ),
                            AnswerItem(
                                model = AnswerItemModel(
                                    answer = DiagnosticAnswer.MeasureValueLess1mohm,
                                    imageRes = null,
                                    parentNavGraphId = fragmentHostIdentityHashcode,
                                ),
                            ),
                        ),
                    ),
                ),
            )
            // Leaf with a headline and body text. The header uses the afdd picture, which it
            // shares with MissingVoltageMore216.
            DiagnosticAnswer.BlinkingYellow -> listOf(
                DiagnosticMessageItem(
                    messageRessource = MessageItemModel(
                        stringRes = R.string.tyne_diagnostic_blinking_yellow_title_internal_error_afdd,
                    ),
                ),
                DiagnosticMessageItem(
                    messageRessource = MessageItemModel(
                        stringRes = R.string.tyne_diagnostic_blinking_yellow_text_replace_afdd,
                        textStyleRes = R.style.HgsUiToolkit_TextAppearance_Body,
                    ),
                ),
            )
            // Apart from the entry screen, this is the only question with more than two answers.
            // It offers three voltage readings: MissingVoltageLess216, MissingVoltageMore216 and
            // MissingVoltageMore253, all of them leaves. The StepsItem has three numbered steps,
            // indexed 1 to 3.
            DiagnosticAnswer.LedOff -> listOf(
                StepsItem(
                    model = StepsItemModel(
                        titleRes = R.string.tyne_diagnostic_led_off_title_afdd_troubleshooting,
                        items = listOf(
                            StepItem(
                                stepItem = StepItemModel(
                                    index = 1,
                                    textResId = R.string.tyne_diagnostic_led_off_text_handle_is_on,
                                ),
                            ),
                            StepItem(
                                stepItem = StepItemModel(
                                    index = 2,
                                    textResId = R.string.tyne_diagnostic_led_is_off,
                                ),
                            ),
                            StepItem(
                                stepItem = StepItemModel(
                                    index = 3,
                                    textResId = R.string.tyne_diagnostic_led_off_text_mesure_voltage,
                                ),
                            ),
                        ),
                    ),
                ),
                QuestionAnswersItem(
                    model = QuestionAnswersItemModel(
                        titleRes = R.string.tyne_diagnostic_ledOFF_title_what_values,
                        answers = listOf(
                            AnswerItem(
                                model = AnswerItemModel(
                                    answer = DiagnosticAnswer.MissingVoltageLess216,
                                    imageRes = null,
                                    parentNavGraphId = fragmentHostIdentityHashcode,
                                ),
                            ),
                            AnswerItem(
                                model = AnswerItemModel(
                                    answer = DiagnosticAnswer.MissingVoltageMore216,
                                    imageRes = null,
                                    parentNavGraphId = fragmentHostIdentityHashcode,
                                ),
                            ),
                            AnswerItem(
                                model = AnswerItemModel(
                                    answer = DiagnosticAnswer.MissingVoltageMore253,
                                    imageRes = null,
                                    parentNavGraphId = fragmentHostIdentityHashcode,
                                ),
                            ),
                        ),
                    ),
                ),
            )
            // Middle step with a headline, a body message and the appliances question.
            // AppliancesNOK ends the branch; AppliancesOK goes one level deeper.
            DiagnosticAnswer.MeasureValueLess1mohm -> listOf(
                DiagnosticMessageItem(
                    messageRessource = MessageItemModel(
                        stringRes = R.string.tyne_diagnostic_blinking_red_yellow_title_series_arc_fault_3,
                    ),
                ),
                DiagnosticMessageItem(
                    messageRessource = MessageItemModel(
                        stringRes = R.string.tyne_diagnostic_blinked_red_yellow_text_check_appliances_3,
                        textStyleRes = R.style.HgsUiToolkit_TextAppearance_Body,
                    ),
                ),
                QuestionAnswersItem(
                    model = QuestionAnswersItemModel(
                        titleRes = R.string.tyne_diagnostic_blinking_red_yellow_title_are_the_appliances_ok,
                        answers = listOf(
                            AnswerItem(
                                model = AnswerItemModel(
                                    answer = DiagnosticAnswer.AppliancesOK,
                                    imageRes = null,
                                    parentNavGraphId = fragmentHostIdentityHashcode,
                                ),
                            ),
                            AnswerItem(
                                model = AnswerItemModel(
                                    answer = DiagnosticAnswer.AppliancesNOK,
                                    imageRes = null,
                                    parentNavGraphId = fragmentHostIdentityHashcode,
                                ),
                            ),
                        ),
                    ),
                ),
            )
            // Leaf whose headline is the same title resource that BlinkingRedYellow uses for its
            // StepsItem, followed by one body message.
            DiagnosticAnswer.MeasureValueMore1mohm -> listOf(
                DiagnosticMessageItem(
                    messageRessource = MessageItemModel(
                        stringRes = R.string.tyne_diagnostic_blinking_red_yellow_title_series_arc_fault,
                    ),
                ),
                DiagnosticMessageItem(
                    messageRessource = MessageItemModel(
                        stringRes = R.string.tyne_diagnostic_blinking_red_yellow_text_check_cable,
                        textStyleRes = R.style.HgsUiToolkit_TextAppearance_Body,
                    ),
                ),
            )
            // Two conditions separated by a comma share one branch, so both voltage answers show
            // identical items. They still differ in the header: woman for MissingVoltageLess216,
            // man for MissingVoltageMore253 in computeSituationDrawable.
            DiagnosticAnswer.MissingVoltageLess216,
            DiagnosticAnswer.MissingVoltageMore253,
            -> listOf(
                DiagnosticMessageItem(
                    messageRessource = MessageItemModel(
                        stringRes = R.string.tyne_diagnostic_led_off_title_afdd_troubleshooting,
                    ),
                ),
                DiagnosticMessageItem(
                    messageRessource = MessageItemModel(
                        stringRes = R.string.tyne_diagnostic_ledOFF_text_check_power_supply,
                        textStyleRes = R.style.HgsUiToolkit_TextAppearance_Body,
                    ),
                ),
            )
            // The third voltage answer does not share the power-supply message above. It gets its
            // own two-step screen under the same led_off title resource.
            DiagnosticAnswer.MissingVoltageMore216 -> listOf(
                StepsItem(
                    model = StepsItemModel(
                        titleRes = R.string.tyne_diagnostic_led_off_title_afdd_troubleshooting,
                        items = listOf(
                            StepItem(
                                stepItem = StepItemModel(
                                    index = 1,
                                    textResId = R.string.tyne_diagnostic_ledOFF_text_voltage_OK,
                                ),
                            ),
                            StepItem(
                                stepItem = StepItemModel(
                                    index = 2,
                                    textResId = R.string.tyne_diagnostic_ledOFF_text_replace_AFDD,
                                ),
                            ),
                        ),
                    ),
                ),
            )
            // As on BlinkingRed, an unnumbered message comes before the numbered steps inside the
            // StepsItem. No question follows, so this is a leaf with the back-home button.
            DiagnosticAnswer.SteadyRed -> listOf(
                StepsItem(
                    model = StepsItemModel(
                        titleRes = R.string.tyne_diagnostic_steady_red_title_residual_current_fault,
                        items = listOf(
                            DiagnosticMessageItem(
                                messageRessource = MessageItemModel(
                                    stringRes = R.string.tyne_diagnostic_steady_red_text_only_rcbo,
                                    textStyleRes = R.style.HgsUiToolkit_TextAppearance_Body,
                                ),
                            ),
                            StepItem(
                                stepItem = StepItemModel(
                                    index = 1,
                                    textResId = R.string.tyne_diagnostic_text_switch_off,
                                ),
                            ),
                            StepItem(
                                stepItem = StepItemModel(
                                    index = 2,
                                    textResId = R.string.tyne_diagnostic_text_electrical_troubleshooting,
                                ),
                            ),
                        ),
                    ),
                ),
            )
            // Leaf with a headline and body text only. The header uses the man picture.
            DiagnosticAnswer.SteadyYellow -> listOf(
                DiagnosticMessageItem(
                    messageRessource = MessageItemModel(
                        stringRes = R.string.tyne_diagnostic_steady_yellow_title_overvoltage,
                    ),
                ),
                DiagnosticMessageItem(
                    messageRessource = MessageItemModel(
                        stringRes = R.string.tyne_diagnostic_steady_yellow_text_check_installation,
                        textStyleRes = R.style.HgsUiToolkit_TextAppearance_Body,
                    ),
                ),
            )
            // Entry screen when no answer was saved: an intro message and three numbered steps,
            // then the status-LED question. Its eight answers are the only ones on any screen that
            // pass an imageRes. They run LedOff, BlinkingRedGreen, BlinkingRedGreenYellow,
            // SteadyRed, BlinkingRedYellow, BlinkingRed, SteadyYellow, BlinkingYellow, and they
            // reach every top-level branch of the tree.
            null -> listOf(
                StepsItem(
                    model = StepsItemModel(
                        titleRes = R.string.tyne_diagnostic_perform_a_diagnostic,
                        items = listOf(
                            DiagnosticMessageItem(
                                messageRessource = MessageItemModel(
                                    stringRes = R.string.tyne_diagnostic_text_afdd_off,
                                    textStyleRes = R.style.HgsUiToolkit_TextAppearance_Body,
                                ),
                            ),
                            StepItem(
                                stepItem = StepItemModel(
                                    index = 1,
                                    textResId = R.string.tyne_diagnostic_press_test_button,
                                ),
                            ),
                            StepItem(
                                stepItem = StepItemModel(
                                    index = 2,
                                    textResId = R.string.tyne_diagnostic_check_status_led,
                                ),
                            ),
                            StepItem(
                                stepItem = StepItemModel(
                                    index = 3,
                                    textResId = R.string.tyne_diagnostic_check_yellow_flag,
                                ),
                            ),
                        ),
                    ),
                ),
                QuestionAnswersItem(
                    model = QuestionAnswersItemModel(
                        titleRes = R.string.tyne_diagnostic_status_led,
                        answers = listOf(
                            AnswerItem(
                                model = AnswerItemModel(
                                    answer = DiagnosticAnswer.LedOff,
                                    imageRes = WelleRixR.drawable.ic_led_off,
                                    parentNavGraphId = fragmentHostIdentityHashcode,
                                ),
                            ),
                            AnswerItem(
                                model = AnswerItemModel(
                                    answer = DiagnosticAnswer.BlinkingRedGreen,
                                    imageRes = WelleRixR.drawable.ic_red_green_led,
                                    parentNavGraphId = fragmentHostIdentityHashcode,
                                ),
                            ),
                            AnswerItem(
                                model = AnswerItemModel(
                                    answer = DiagnosticAnswer.BlinkingRedGreenYellow,
                                    imageRes = WelleRixR.drawable.ic_red_green_yellow_led,
                                    parentNavGraphId = fragmentHostIdentityHashcode,
                                ),
                            ),
                            AnswerItem(
                                model = AnswerItemModel(
                                    answer = DiagnosticAnswer.SteadyRed,
                                    imageRes = WelleRixR.drawable.ic_steady_red,
                                    parentNavGraphId = fragmentHostIdentityHashcode,
                                ),
                            ),
                            AnswerItem(
                                model = AnswerItemModel(
                                    answer = DiagnosticAnswer.BlinkingRedYellow,
                                    imageRes = WelleRixR.drawable.ic_blinking_red_yellow,
                                    parentNavGraphId = fragmentHostIdentityHashcode,
                                ),
                            ),
                            AnswerItem(
                                model = AnswerItemModel(
                                    answer = DiagnosticAnswer.BlinkingRed,
                                    imageRes = WelleRixR.drawable.ic_red_led,
                                    parentNavGraphId = fragmentHostIdentityHashcode,
                                ),
                            ),
                            AnswerItem(
                                model = AnswerItemModel(
                                    answer = DiagnosticAnswer.SteadyYellow,
                                    imageRes = WelleRixR.drawable.ic_steady_yellow,
                                    parentNavGraphId = fragmentHostIdentityHashcode,
                                ),
                            ),
                            AnswerItem(
                                model = AnswerItemModel(
                                    answer = DiagnosticAnswer.BlinkingYellow,
                                    imageRes = WelleRixR.drawable.ic_blinking_yellow,
                                    parentNavGraphId = fragmentHostIdentityHashcode,
                                ),
                            ),
                        ),
                    ),
                ),
            )
        }
    }

    /**
     * Picks one of eight header drawables for the answer. Like computeItems, this when has no else
     * branch, so every answer must be given a picture here or the code will not compile. Answers
     * that share a picture are grouped in comma-separated lists.
     */
    private fun computeSituationDrawable() {
        situationDrawable.value = when (answer) {
            // AppliancesOK and AppliancesNOK, the two answers to the same question, each get a
            // picture no other answer uses.
            DiagnosticAnswer.AppliancesOK -> WelleRixR.drawable.ic_top_diagnostic_plug_in

            DiagnosticAnswer.AppliancesNOK -> WelleRixR.drawable.ic_top_diagnostic_warning
            // Five answers share the man picture; all are leaves except ArcFaultIdentified's
            // parent, AppliancesOK, which is grouped separately above.
            DiagnosticAnswer.ArcFaultIdentified,
            DiagnosticAnswer.BlinkingRedGreen,
            DiagnosticAnswer.SteadyYellow,
            DiagnosticAnswer.MissingVoltageMore253,
            DiagnosticAnswer.AFDDNoTrip,
            -> WelleRixR.drawable.ic_top_diagnostic_man

            // Seven answers share the woman picture, the largest group. It mixes leaves with the
            // question screens MeasureValueLess1mohm and ArcFaultNotIdentified's sibling branch.
            DiagnosticAnswer.BlinkingRedGreenYellow,
            DiagnosticAnswer.SteadyRed,
            DiagnosticAnswer.AFDDTrip,
            DiagnosticAnswer.MissingVoltageLess216,
            DiagnosticAnswer.MeasureValueMore1mohm,
            DiagnosticAnswer.MeasureValueLess1mohm,
            DiagnosticAnswer.ArcFaultNotIdentified,
            -> WelleRixR.drawable.ic_top_diagnostic_woman

            // The two entry answers that open a further question, besides LedOff, share the plug
            // picture.
            DiagnosticAnswer.BlinkingRedYellow,
            DiagnosticAnswer.BlinkingRed,
            -> WelleRixR.drawable.ic_top_diagnostic_plug

            DiagnosticAnswer.BlinkingYellow,
            DiagnosticAnswer.MissingVoltageMore216,
            -> WelleRixR.drawable.ic_top_diagnostic_afdd

            // LedOff is the only answer with the led_off header.
            DiagnosticAnswer.LedOff -> WelleRixR.drawable.ic_top_diagnostic_led_off
            // Matches the initial value of situationDrawable, so computing the entry screen leaves
            // the header unchanged.
            null -> WelleRixR.drawable.ic_situation
        }
    }

    /**
     * Runs the three mappings one after another. Each writes only its own flow and reads only
     * answer, plus fragmentHostIdentityHashcode for items, so their order does not change the
     * results. Each call builds new item objects for the list.
     */
    override suspend fun computeViewModel() {
        computeSituationDrawable()
        computeItems()
        computeButtons()
    }

    /**
     * Builds a chooser intent letting the user contact the service either by phone or email
     */
    fun getHagerContactIntent(): Intent {
        // Logged each time the intent is built, before anything is launched, so building an intent
        // the caller never starts still records a contact selection.
        AnalyticsEvents.logContentSelection("diagnostic", "diagnostic_contact_button")

        // Intent definition
        val emailSelectorIntent = Intent(Intent.ACTION_SENDTO).apply {
            // An ACTION_SENDTO intent with a bare mailto: URI matches only email apps. Used as the
            // selector below, it limits which apps can handle the ACTION_SEND intent, while the
            // recipient extra stays on the outer intent.
            data = Uri.parse("mailto:")
        }

        // The recipient goes into EXTRA_EMAIL as a one-element String array, the form that extra
        // expects. No subject, body or MIME type is set.
        val email = Intent(Intent.ACTION_SEND).apply {
            selector = emailSelectorIntent
            putExtra(
                Intent.EXTRA_EMAIL,
                arrayOf(getApplication<Application>().getString(R.string.tyne_action_email_call_hager)),
            )
        }
        // ACTION_DIAL only opens the dialer with the number filled in, so the app needs no call
        // permission. The number is a string resource appended after the tel: scheme.
        val phoneCall = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse(
                "tel:${getApplication<Application>().getString(R.string.tyne_action_phone_call_hager)}",
            )
        }

        // The chooser wraps the email intent under a localized title. EXTRA_INITIAL_INTENTS then
        // adds the dial intent as an extra entry at the front of the list, so one chooser offers
        // both phone and email.
        return Intent.createChooser(
            email,
            getApplication<Application>().getString(R.string.tyne_action_call_hager_open_with),
        ).apply {
            putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<Parcelable>(phoneCall))
        }
    }
}
