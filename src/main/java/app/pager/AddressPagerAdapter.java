/*
 * ViewPager2 adapter that makes one page per PageViewModel, instantiating its fragment class and
 * passing the device address in the arguments Bundle under BLUETOOTH_DEVICE_ADDRESS_EXTRA. A null
 * list means no pages; errors while creating a page are rethrown unchecked through sneakyThrow.
 */
package app.pager;

import app.ui.BluetoothPermissionFragment;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.model2.PageViewModel;

import java.util.List;

public final class AddressPagerAdapter extends FragmentStateAdapter {
    public final String address;
    public final List<PageViewModel> items;

    public AddressPagerAdapter(BluetoothPermissionFragment<? extends ViewDataBinding> bluetoothPermissionFragment, List<PageViewModel> list, String address) {
        super(bluetoothPermissionFragment);
        this.items = list;
        this.address = address;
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
                // newInstance builds a new fragment on every call, and reflection failures leave
                // through the catch below unwrapped.
                Fragment fragment2 = list.get(i).fragment.newInstance();
                Bundle bundle = new Bundle();
                bundle.putString("BLUETOOTH_DEVICE_ADDRESS_EXTRA", this.address);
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
        // The cast is erased, so the original throwable propagates unchanged and the method never
        // returns; the return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
