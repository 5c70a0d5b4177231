package com.meltevik.pilot.core.databinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

import status.ConnectionState;
import app.firmware.FirmwareStatus;

import app.model2.ConnectionAction;
import app.model2.DeviceItemModel;

/**
 * Dirty bits: 0x1 means item was set and 0x2 a full rebind. Bits 0x4 to 0x20 are only added inside
 * executeBindings; 0x8 means the status text has to be resolved.
 */
public class ItemAfddBindingImpl extends ItemAfddBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // closure_layout takes slot 7 of the 8-entry bindings array. It is only read into a local and
    // never stored.
    sViewsWithIds.put(com.hager.hagerpilot.R.id.closure_layout, 7);
  }

  public final MaterialCardView mboundView0;

  public long mDirtyFlags = -1L;

  public ItemAfddBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ItemAfddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[5], (TextView) bindings[4], (ImageView) bindings[1],
        (ImageView) bindings[6], (TextView) bindings[3], (TextView) bindings[2]);
    ConstraintLayout closureLayout = (ConstraintLayout) bindings[7];
    statusLabel.setTag(null);
    deviceNameText.setTag(null);
    firstIcon.setTag(null);
    statusIcon.setTag(null);
    addressText.setTag(null);
    mboundView0 = (MaterialCardView) bindings[0];
    mboundView0.setTag(null);
    ratingText.setTag(null);
    root.setTag(com.hager.hagerpilot.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    DeviceItemModel deviceModel = this.item;
    // 3 covers both a new item (0x1) and a full rebind (0x2).
    long itemFlags = dirtyFlags & 3L;
    int statusLabelVisibility;
    Integer statusTextRes;
    int statusIconVisibility;
    int addressVisibility;
    String name;
    String address;
    int statusTypefaceStyle;
    int firmwareColor;
    int connectionTintColor;
    int hasStatusText;
    int nameColor;
    Drawable statusDrawable;
    float cardElevation;
    int statusTextVisibility;
    if (itemFlags != 0L) {
      Resources resources = getRoot().getContext().getResources();
      int gone = 8;
      int firmwareColorRes;
      int connectionTintRes;
      int statusIconRes;
      int elevationRes;
      int nameColorRes;
      if (deviceModel != null) {
        FirmwareStatus firmwareStatus = deviceModel.firmwareStatus;
        int doveGrey = com.hager.hagerpilot.R.color.hgs_ui_toolkit_dove_grey;
        // firmwareStatus and connectionState are dereferenced here and below, so neither may be
        // null on a non-null item.
        // Cases count the statuses in declaration order from 1, as DeviceItemModel's mapping does:
        // case 2 is Checking.
        switch (firmwareStatus.ordinal() + 1) {
          case 2:
            firmwareColorRes = com.hager.hagerpilot.R.color.hgs_ui_toolkit_silver_chalice;
            break;
          default:
            firmwareColorRes = com.hager.hagerpilot.R.color.hgs_ui_toolkit_dove_grey;
            break;
        }
        ConnectionState connectionState = deviceModel.connectionState;
        ConnectionState connected = ConnectionState.Connected;
        // The label is shown (0) only when the device is neither connected nor connecting and the
        // action is not Details.
        statusLabelVisibility = connectionState != connected && connectionState != ConnectionState.Connecting
            && deviceModel.connectionAction != ConnectionAction.Details ? 0 : 8;
        connectionTintRes = connectionState == connected ? com.hager.hagerpilot.R.color.hgs_ui_toolkit_congress_blue
            : com.hager.hagerpilot.R.color.hgs_ui_toolkit_dove_grey;
        statusTextRes = deviceModel.getStatusTextRes();
        ConnectionState currentState = deviceModel.connectionState;
        // 4 is View.INVISIBLE, so an idle device keeps the icon's space in the layout.
        statusIconVisibility = currentState != ConnectionState.Idle ? 0 : 4;
        nameColorRes = currentState == connected ? com.hager.hagerpilot.R.color.hgs_ui_toolkit_congress_blue : doveGrey;
        // An empty address hides the address view (8); getAddressText must not return null.
        addressVisibility = (deviceModel.getAddressText().length() == 0 ? 1 : 0) != 0 ? 8 : 0;
        statusIconRes = deviceModel.getStatusIconRes();
        name = deviceModel.name;
        // The Disconnect action takes the deletion elevation; every other action takes the
        // selection one.
        elevationRes = deviceModel.connectionAction != ConnectionAction.Disconnect
            ? com.hager.hagerpilot.R.dimen.afdd_cardview_mode_selection
            : com.hager.hagerpilot.R.dimen.afdd_cardview_mode_deletion;
        address = deviceModel.getAddressText();
        int ordinal = deviceModel.firmwareStatus.ordinal();
        // italic for these firmware states, normal otherwise
        statusTypefaceStyle = ordinal != 1 && ordinal != 4 && ordinal != 7 ? 0 : 2;
      } else {
        // With no item, every resource id falls to 0 and statusTextRes to null.
        nameColorRes = 0;
        statusIconVisibility = 0;
        elevationRes = 0;
        addressVisibility = 0;
        statusLabelVisibility = 0;
        statusIconRes = 0;
        name = null;
        address = null;
        firmwareColorRes = 0;
        connectionTintRes = 0;
        statusTypefaceStyle = 0;
        statusTextRes = null;
      }
      Context context = getRoot().getContext();
      firmwareColor = n2.a_2.d_2.a(context, firmwareColorRes);
      connectionTintColor = n2.a_2.d_2.a(getRoot().getContext(), connectionTintRes);
      if (statusTextRes != null) {
        hasStatusText = 1;
      } else {
        hasStatusText = 0;
      }
      nameColor = n2.a_2.d_2.a(getRoot().getContext(), nameColorRes);
      statusDrawable = n2.a_2.c_2.b(getRoot().getContext(), statusIconRes);
      if (itemFlags != 0L) {
        long flags;
        long extraFlag;
        // 0x8 means the status text resource has to be resolved
        if (hasStatusText != 0) {
          flags = dirtyFlags | 8L;
          extraFlag = 32L;
        } else {
          flags = dirtyFlags | 4L;
          extraFlag = 16L;
        }
        dirtyFlags = flags | extraFlag;
      }
      // With a non-null Resources, an elevationRes of 0 goes straight to getDimension.
      cardElevation = resources != null ? resources.getDimension(elevationRes) : 0.0F;
      statusTextVisibility = hasStatusText != 0 ? 0 : gone;
    } else {
      nameColor = 0;
      statusIconVisibility = 0;
      cardElevation = 0.0F;
      addressVisibility = 0;
      statusLabelVisibility = 0;
      statusTextVisibility = 0;
      statusDrawable = null;
      firmwareColor = 0;
      name = null;
      address = null;
      connectionTintColor = 0;
      statusTypefaceStyle = 0;
      statusTextRes = null;
      hasStatusText = 0;
    }
    // The silver chalice tint on statusIcon is only applied on a full rebind, not when just the
    // item changes.
    long fullRebindFlag = 2L & dirtyFlags;
    int silverChaliceColor;
    if (fullRebindFlag != 0L) {
      Context context = getRoot().getContext();
      silverChaliceColor = n2.a_2.d_2.a(context, com.hager.hagerpilot.R.color.hgs_ui_toolkit_silver_chalice);
    } else {
      silverChaliceColor = 0;
    }
    String statusText;
    // 0x8 is only set when statusTextRes is non-null, so the unboxed id comes from the model.
    if ((8L & dirtyFlags) != 0L) {
      int textRes = ViewDataBinding.safeUnbox(statusTextRes);
      statusText = getRoot().getContext().getString(textRes);
    } else {
      statusText = null;
    }
    long bindFlags = dirtyFlags & 3L;
    // Yields "" when the item has no status text and null when nothing is being bound.
    String statusTextValue = bindFlags != 0L ? hasStatusText != 0 ? statusText : "" : null;
    if (bindFlags != 0L) {
      this.statusLabel.setVisibility(statusLabelVisibility);
      // deviceNameText shows the status text, while ratingText below shows the device name.
      i3.d_2.a(this.deviceNameText, statusTextValue);
      this.deviceNameText.setTextColor(firmwareColor);
      this.deviceNameText.setVisibility(statusTextVisibility);
      this.deviceNameText.setTypeface(Typeface.defaultFromStyle(statusTypefaceStyle));
      this.statusIcon.setImageDrawable(statusDrawable);
      this.statusIcon.setVisibility(statusIconVisibility);
      i3.d_2.a(this.addressText, address);
      this.addressText.setVisibility(addressVisibility);
      this.mboundView0.setCardElevation(cardElevation);
      i3.d_2.a(this.ratingText, name);
      this.ratingText.setTextColor(nameColor);
      if (ViewDataBinding.getBuildSdkInt() >= 21) {
        this.firstIcon.setImageTintList(ColorStateList.valueOf(connectionTintColor));
      }
    }
    if (fullRebindFlag != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
      this.statusIcon.setImageTintList(ColorStateList.valueOf(silverChaliceColor));
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 falls inside the 3 mask, so a full rebind also rebinds every item-driven view.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 4 sets item directly, since there is no abstract setter on the base class; any other id
    // returns false.
    if (4 == variableId) {
      this.item = (DeviceItemModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(4);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No LiveData is registered, so no change is ever handled.
    return false;
  }
}
