package app.scan.ui;

import android.view.View;

import com.meltevik.pilot.scan.databinding.FragmentScanBinding;

/**
 * Resets the devices list to position 0 when clicked.
 */
public final class ScanTabClickListener implements View.OnClickListener {
    public final ScanFragment owner;

    public ScanTabClickListener(ScanFragment owner) {
        this.owner = owner;
    }

    /**
     * Scrolls devicesRecyclerView to position 0; the binding must be a FragmentScanBinding or the cast
     * throws ClassCastException.
     */
    @Override
    public final void onClick(View view) {
        int i = ScanFragment.DEFAULT_FLAGS;
        ((FragmentScanBinding) owner.getViewDataBinding()).devicesRecyclerView.smoothScrollToPosition(0);
    }
}
