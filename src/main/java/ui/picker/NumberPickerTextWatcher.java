/*
 * Keeps a number picker's model in step with its text field, and only afterTextChanged does any
 * work. It parses the whole field text, clamps the number into the model's min–max range and
 * stores it. When parsing fails, any non-empty text other than a lone minus sign sets the model to
 * its maximum. Nothing is stored when the picker has no model.
 */
package ui.picker;

import android.text.Editable;
import android.text.TextWatcher;

import com.meltevik.pilot.afdd.databinding.NumberPickerViewBinding;
import com.meltevik.pilot.afdd.view.NumberPickerView;

import logging.Logger;

import model.RangedValueModel;

import runtime.Intrinsics;

public final class NumberPickerTextWatcher implements TextWatcher {
    public final NumberPickerView picker;

    public NumberPickerTextWatcher(NumberPickerView picker) {
        this.picker = picker;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        NumberPickerViewBinding binding = picker.binding;
        try {
            // Reads the field's text rather than the editable argument; text such as "abc", "" or
            // a number beyond int range throws and lands in the catch.
            int parsedValue = Integer.parseInt(binding.valueEditText.getText().toString());
            RangedValueModel model = picker.getModel();
            if (model != null) {
                int minValue = model.min;
                // With min 0 and max 10, -4 becomes 0, 15 becomes 10 and 7 stays 7.
                int clampedValue = (parsedValue < minValue) ? Math.max(parsedValue, minValue) : Math.min(parsedValue, model.max);
                model.setValue(clampedValue);
            }
        } catch (Exception ex) {
            Logger.instance.log(ex);
            // A lone "-" or an empty field is left untouched so the user can keep typing;
            // "99999999999" overflows int and so sets the maximum.
            if (!Intrinsics.areEqual(binding.valueEditText.getText().toString(), "-")
                    && binding.valueEditText.getText().toString().length() > 0) {
                RangedValueModel model = picker.getModel();
                if (model != null) {
                    model.setValue(model.max);
                }
            }
        }
    }
}
