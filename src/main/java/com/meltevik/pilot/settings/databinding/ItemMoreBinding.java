/*
 * Declares the binding for the item_more layout, holding its icon and title views, and offers two
 * inflate helpers that create the concrete binding through the default DataBindingComponent.
 */
package com.meltevik.pilot.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hager.hagerpilot.settings.R;

public abstract class ItemMoreBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView title;

  public ItemMoreBinding(Object _bindingComponent, View _root, ImageView icon, TextView title) {
    // The final 0 means this binding observes no local fields.
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.title = title;
  }

  /**
   * Inflates item_more under root. With attachToRoot false, root only supplies layout params and
   * the view is not added to it.
   */
  public static ItemMoreBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // loads the binder mapper before inflating
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<ItemMoreBinding>inflateInternal(inflater, R.layout.item_more, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root params are not resolved against any container.
   */
  public static ItemMoreBinding inflate(LayoutInflater inflater) {
    // loads the binder mapper before inflating
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<ItemMoreBinding>inflateInternal(inflater, R.layout.item_more, null, false, component);
  }
}
