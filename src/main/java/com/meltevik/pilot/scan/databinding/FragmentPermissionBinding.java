/*
 * Declares the binding type for the permission screen layout. It exposes the two text views, the
 * three progress buttons and the view model that the concrete subclass reads when it binds. The
 * static inflate methods inflate the layout through the data binding runtime and cast the result
 * to this type.
 */
package com.meltevik.pilot.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meltevik.pilot.scan.viewmodel.fragment.PermissionFragmentViewModel;
import com.meltevik.uitoolkit.progressbutton.ProgressButton;

public abstract class FragmentPermissionBinding extends ViewDataBinding {
  public final TextView descriptionText;

  public final ProgressButton bluetoothButton;

  public final ProgressButton locationButton;

  public final ProgressButton btPermissionsButton;

  public final TextView titleText;

  /**
   * Null until setVariable in the subclass stores a view model; executeBindings reads it on each
   * binding pass.
   */
  public PermissionFragmentViewModel mViewModel;

  public FragmentPermissionBinding(Object _bindingComponent, View _root,
      TextView descriptionText, ProgressButton bluetoothButton, ProgressButton locationButton,
      ProgressButton btPermissionsButton, TextView titleText) {
    // The 5 is the number of observable slots the subclass registers, ids 0 to 4, one for each
    // view model LiveData.
    super(_bindingComponent, _root, 5);
    this.descriptionText = descriptionText;
    this.bluetoothButton = bluetoothButton;
    this.locationButton = locationButton;
    this.btPermissionsButton = btPermissionsButton;
    this.titleText = titleText;
  }

  /**
   * The runtime chooses the concrete binding class through its mapper, and the cast narrows it to
   * this type; attachToRoot decides whether the inflated view is added to root.
   */
  public static FragmentPermissionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // initialises DataBindingUtil (and its mapper) and takes its default component
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (FragmentPermissionBinding) ViewDataBinding.inflateInternal(inflater,
        com.hager.hagerpilot.scan.R.layout.fragment_permission, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the view comes back detached and no parent layout params
   * apply.
   */
  public static FragmentPermissionBinding inflate(LayoutInflater inflater) {
    // initialises DataBindingUtil (and its mapper) and takes its default component
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (FragmentPermissionBinding) ViewDataBinding.inflateInternal(inflater,
        com.hager.hagerpilot.scan.R.layout.fragment_permission, null, false, component);
  }
}
