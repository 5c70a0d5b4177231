/*
 * Declares the binding for the item_banner layout, holding its one text view and the BannerModel
 * banner variable. Both inflate overloads build the binding from item_banner through
 * ViewDataBinding.inflateInternal; the one-argument form uses no parent and does not attach.
 */
package com.meltevik.pilot.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model2.BannerModel;

public abstract class ItemBannerBinding extends ViewDataBinding {
  public final TextView bannerText;

  public BannerModel banner;

  public ItemBannerBinding(Object _bindingComponent, View _root,
      TextView bannerText) {
    // 0 observable fields are tracked for this layout, so changes inside the banner are not
    // observed.
    super(_bindingComponent, _root, 0);
    this.bannerText = bannerText;
  }

  public abstract void setBanner(BannerModel banner);

  public static ItemBannerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return (ItemBannerBinding) ViewDataBinding.inflateInternal(inflater, com.hager.hagerpilot.R.layout.item_banner, root, attachToRoot, null);
  }

  public static ItemBannerBinding inflate(LayoutInflater inflater) {
    return (ItemBannerBinding) ViewDataBinding.inflateInternal(inflater, com.hager.hagerpilot.R.layout.item_banner, null, false, null);
  }
}
