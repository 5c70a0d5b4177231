/*
 * Makes a tap anywhere on an appliance row flip its check box, so the row's checked-change
 * listener runs just as if the box itself had been tapped.
 */
package app.afdd;

import android.view.View;
import android.widget.CompoundButton;

import com.meltevik.pilot.afdd.databinding.ItemRoomApplianceBinding;

import zj.Intrinsics;

public final class ApplianceClickListener implements View.OnClickListener {
    public final ItemRoomApplianceBinding binding;

    public ApplianceClickListener(final ItemRoomApplianceBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onClick(final View view) {
        final ItemRoomApplianceBinding viewBinding = this.binding;
        Intrinsics.f("$viewBinding", viewBinding);
        final CompoundButton checkBox = viewBinding.checkBox;
        checkBox.setChecked(true ^ checkBox.isChecked());
    }
}
