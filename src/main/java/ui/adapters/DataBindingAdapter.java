/*
 * Adapter that lets the base class bind each row first. It then attaches the given LifecycleOwner
 * to the row's binding when that binding is a ViewDataBinding, so that data-bound views follow
 * that owner's lifecycle.
 */
package ui.adapters;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import bi.e_2;

import androidx.viewbinding.ViewBinding;

import com.xwray.groupie.viewbinding.GroupieViewHolder;

import java.util.List;

import zj.i_2;

public final class DataBindingAdapter extends e_2<GroupieViewHolder<?>> {

  public final LifecycleOwner lifecycleOwner;

  public DataBindingAdapter(LifecycleOwner lifecycleOwner) {
    this.lifecycleOwner = lifecycleOwner;
  }

  @Override
  public final void onBindViewHolder(GroupieViewHolder<?> holder, int position, List<Object> payloads) {
    i_2.f("payloads", payloads);
    super.onBindViewHolder(holder, position, (List)payloads);
    ViewBinding bindingHolder = holder.binding;
    ViewDataBinding viewDataBinding;
    // A plain ViewBinding row falls through to null and is left as it is; only data-binding rows
    // get the owner.
    if (bindingHolder instanceof ViewDataBinding) {
      viewDataBinding = (ViewDataBinding)bindingHolder;
    } else {
      viewDataBinding = null;
    }
    if (viewDataBinding != null) {
      viewDataBinding.setLifecycleOwner(lifecycleOwner);
    }
  }

}
