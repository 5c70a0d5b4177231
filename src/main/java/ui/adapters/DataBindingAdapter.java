package ui.adapters;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.e0_2;

import bi.e_2;

import ci.b_2;

import java.util.List;

import zj.i_2;

public final class DataBindingAdapter extends e_2<b_2<?>> {

  public final e0_2 lifecycleOwner;

  public DataBindingAdapter(e0_2 lifecycleOwner) {
    this.lifecycleOwner = lifecycleOwner;
  }

  @Override
  public final void m(b_2<?> holder, int position, List<? extends Object> payloads) {
    i_2.f("payloads", payloads);
    super.m(holder, position, (List)payloads);
    u4.a_2 bindingHolder = holder.x;
    ViewDataBinding viewDataBinding;
    // If a holder's binding is not a ViewDataBinding, it is bound without a lifecycle owner.
    if (bindingHolder instanceof ViewDataBinding) {
      viewDataBinding = (ViewDataBinding)bindingHolder;
    } else {
      viewDataBinding = null;
    }
    if (viewDataBinding != null) {
      // This is set on every bind after the base binding, so a recycled holder takes this
      // adapter's owner.
      viewDataBinding.t(lifecycleOwner);
    }
  }

}
