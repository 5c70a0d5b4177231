package app.diagnostic.adapter

import ui.diagnostic.AnswerItemModel
import ui.diagnostic.ButtonItemModel
import ui.diagnostic.MessageItemModel
import ui.diagnostic.QuestionAnswersItemModel
import ui.diagnostic.StepItemModel
import ui.diagnostic.StepsItemModel

// The diagnostic list items are Java classes; the step view model builds them with named
// arguments. These give them that form (the typealiases reach the Java constructors).

private typealias JavaDiagnosticMessageItem = DiagnosticMessageItem
private typealias JavaStepsItem = StepsItem
private typealias JavaStepItem = StepItem
private typealias JavaQuestionAnswersItem = QuestionAnswersItem
private typealias JavaAnswerItem = AnswerItem
private typealias JavaGhostButtonItem = GhostButtonItem
private typealias JavaMainButtonItem = MainButtonItem

fun DiagnosticMessageItem(messageRessource: MessageItemModel) = JavaDiagnosticMessageItem(messageRessource)

fun StepsItem(model: StepsItemModel) = JavaStepsItem(model)

fun StepItem(stepItem: StepItemModel) = JavaStepItem(stepItem)

fun QuestionAnswersItem(model: QuestionAnswersItemModel) = JavaQuestionAnswersItem(model)

fun AnswerItem(model: AnswerItemModel) = JavaAnswerItem(model)

fun GhostButtonItem(model: ButtonItemModel) = JavaGhostButtonItem(model)

fun MainButtonItem(model: ButtonItemModel) = JavaMainButtonItem(model)
