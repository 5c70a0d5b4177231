/*
 * Top-level functions named after the diagnostic model classes let Kotlin callers use named and
 * default arguments. Each function passes its arguments, in the same order, to the matching Java
 * constructor.
 */
package ui.diagnostic

import com.hager.hagerpilot.R
import com.xwray.groupie.viewbinding.BindableItem

// The diagnostic models are Java classes; the step view model builds them as data classes, with
// named arguments. These give them that form (the typealiases reach the Java constructors).

private typealias JavaMessageItemModel = MessageItemModel
/**
 * Each alias names the class's constructor apart from the factory function of the same name, so
 * the call inside the function reaches the class.
 */
private typealias JavaStepsItemModel = StepsItemModel
private typealias JavaStepItemModel = StepItemModel
private typealias JavaQuestionAnswersItemModel = QuestionAnswersItemModel
private typealias JavaAnswerItemModel = AnswerItemModel
private typealias JavaButtonItemModel = ButtonItemModel

/**
 * With only stringRes given, the message gets the Title3 bold style and no top or bottom margin.
 */
fun MessageItemModel(
    stringRes: Int,
    textStyleRes: Int = R.style.HgsUiToolkit_TextAppearance_Title3_Bold_Congress_Blue,
    hasTopMargin: Boolean = false,
    hasBottomMargin: Boolean = false,
): MessageItemModel = JavaMessageItemModel(stringRes, textStyleRes, hasTopMargin, hasBottomMargin)

/**
 * Both arguments are optional; with none, the step list has no title and no items.
 */
fun StepsItemModel(titleRes: Int? = null, items: List<BindableItem<*>> = emptyList()): StepsItemModel =
    JavaStepsItemModel(titleRes, items)

fun StepItemModel(index: Int, textResId: Int): StepItemModel = JavaStepItemModel(index, textResId)

fun QuestionAnswersItemModel(titleRes: Int, answers: List<app.diagnostic.adapter.AnswerItem>): QuestionAnswersItemModel =
    JavaQuestionAnswersItemModel(titleRes, answers)

fun AnswerItemModel(answer: DiagnosticAnswer, imageRes: Int?, parentNavGraphId: String): AnswerItemModel =
    JavaAnswerItemModel(answer, imageRes, parentNavGraphId)

fun ButtonItemModel(labelRes: Int): ButtonItemModel = JavaButtonItemModel(labelRes)
