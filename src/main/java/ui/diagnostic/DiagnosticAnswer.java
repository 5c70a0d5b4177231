/*
 * Enumerates the fixed set of diagnostic answers, each bound to the string resource id used as its
 * label. The declaration order sets ordinal() and the order of values(), so reordering the
 * constants changes both. Because each constant is a singleton, callers such as AnswerItemModel
 * can compare constants by reference.
 */
package ui.diagnostic;

import com.hager.hagerpilot.R;

public enum DiagnosticAnswer {
    LedOff(R.string.tyne_diagnostic_led_is_off),
    BlinkingRedGreen(R.string.tyne_diagnostic_led_blinking_red_green),
    BlinkingRedGreenYellow(R.string.tyne_diagnostic_blinking_red_green_flag),
    SteadyRed(R.string.tyne_diagnostic_steady_red),
    BlinkingRedYellow(R.string.tyne_diagnostic_blinking_red_yellow),
    BlinkingRed(R.string.tyne_diagnostic_blinking_red),
    SteadyYellow(R.string.tyne_diagnostic_steady_yellow),
    BlinkingYellow(R.string.tyne_diagnostic_blinking_yellow),
    MissingVoltageLess216(R.string.tyne_diagnostic_ledOFF_button_voltage216V),
    MissingVoltageMore216(R.string.tyne_diagnostic_ledOFF_button_216V253V),
    MissingVoltageMore253(R.string.tyne_diagnostic_ledOFF_button_253V),
    MeasureValueMore1mohm(R.string.tyne_diagnostic_blinking_red_button_down_1MOhm),
    MeasureValueLess1mohm(R.string.tyne_diagnostic_blinking_red_button_up_1MOhm),
    AFDDTrip(R.string.tyne_diagnostic_blinking_red_yellow_button_yes),
    AFDDNoTrip(R.string.tyne_diagnostic_blinking_red_yellow_button_no),
    AppliancesOK(R.string.tyne_diagnostic_blinked_red_yellow_button_yes_3),
    AppliancesNOK(R.string.tyne_diagnostic_blinked_red_yellow_button_no_3),
    ArcFaultIdentified(R.string.tyne_diagnostic_blinked_red_yellow_button_yes_4),
    ArcFaultNotIdentified(R.string.tyne_diagnostic_blinked_red_yellow_button_no_4);

    /**
     * An Android string resource id for this answer's text, fixed per constant.
     */
    public final int textResId;

    /**
     * Runs once for each constant when the enum class is initialised.
     */
    DiagnosticAnswer(int textResId) {
        this.textResId = textResId;
    }
}
