/*
 * ViewPager2 adapter that makes one page per model.PageViewModel, instantiating its fragment class
 * with arguments carrying the device name and address. A null list means no pages; creation errors
 * are rethrown unchecked through sneakyThrow.
 */
package app.pager;

import app.ui.BluetoothPermissionFragment;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import model.PageViewModel;

public final class NamedPagerAdapter extends FragmentStateAdapter {
    public final String address;
    public final String deviceName;
    public final List<PageViewModel> items;

    public NamedPagerAdapter(BluetoothPermissionFragment<? extends ViewDataBinding> bluetoothPermissionFragment, List<PageViewModel> list, String address, String deviceName) {
        super(bluetoothPermissionFragment);
        this.items = list;
        this.address = address;
        this.deviceName = deviceName;
    }

    @Override
    public Fragment createFragment(int i) {
        try {
            Fragment fragment;
            List<PageViewModel> list = this.items;
            // A null list or a null entry ends in the generic Exception below; an index outside
            // the list throws from list.get first.
            if (list == null || list.get(i) == null) {
                fragment = null;
            } else {
                Fragment fragment2 = list.get(i).fragment.newInstance();
                Bundle bundle = new Bundle();
                bundle.putString("BLUETOOTH_DEVICE_NAME_EXTRA", this.deviceName);
                // The address goes in with putSerializable under the same key that
                // AddressPagerAdapter fills with putString.
                bundle.putSerializable("BLUETOOTH_DEVICE_ADDRESS_EXTRA", this.address);
                fragment2.setArguments(bundle);
                fragment = fragment2;
            }
            if (fragment != null) {
                return fragment;
            }
            throw new Exception("Error occurred while creating fragment");
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public int getItemCount() {
        List<PageViewModel> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets the original throwable escape unchanged; the method never returns,
        // and its return type exists only for the throw at the call site.
        throw (T) thrown;
    }
}
