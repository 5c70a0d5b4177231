/*
 * Pushes a DropDownListModel into the label and value text views of the drop-down layout. setModel
 * and invalidateAll record what changed as bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and works out the title, hint
 * and value text from the current model.
 */
package com.meltevik.pilot.afdd.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import i3.d_2;
import model.DropDownListModel;

public class DropDownListViewBindingImpl extends DropDownListViewBinding
{
	/**
	 * Bit 1 means the model changed and bit 2 means a full refresh. Starting at all ones means the
	 * first pass treats everything as dirty.
	 */
	public long dirtyFlags = -1;

	public DropDownListViewBindingImpl(final DataBindingComponent bindingComponent, final View root)
	{

		// Three views are mapped: index 0 is the ConstraintLayout root, 1 is the label and 2 is
		// the value.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
	}

	private DropDownListViewBindingImpl(final DataBindingComponent bindingComponent, final View root,
			final Object[] bindings)
	{
		super(bindingComponent, root, (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1]);
		final ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
		this.valueText.setTag(null);
		this.labelText.setTag(null);
		mboundView0.setTag(null);

		root.setTag(com.hager.hagerpilot.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings()
	{
		long flags;
		synchronized (this)
		{
			flags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		final DropDownListModel model = this.model;
		boolean textNotNull = true;
		boolean showText = false;
		boolean hasModel;
		// Any change (bit 1 or 2) selects branch bits. With a model, 32, 128 and 512 ask for the
		// title, text and hint to be read; without one, 16, 64 and 256 leave the defaults.
		if ((flags & 3) != 0)
		{
			hasModel = model != null;
			if ((flags & 3) != 0)
			{
				if (hasModel) flags |= 32 | 128 | 512;

				else flags |= 16 | 64 | 256;
			}
		}
		else hasModel = false;
		String shownText = null;
		String title;
		if ((flags & 32) != 0)
		{
			final int titleRes = model != null ? model.title : 0;
			title = getRoot().getContext().getString(titleRes);
		}
		else title = null;
		String text;
		if ((flags & 128) != 0)
		{
			text = model != null ? model.text : null;
			if (text == null) textNotNull = false;
		}
		else
		{
			text = null;
			textNotNull = false;
		}
		String hint;
		if ((flags & 512) != 0)
		{
			final int hintRes = model != null ? model.hint : 0;
			hint = getRoot().getContext().getString(hintRes);
		}
		else hint = null;
		// Without a model, title and hint become empty strings. With one, the value shows only
		// when text is not null, so a model whose text is null yields "" rather than null.
		if ((flags & 3) != 0)
		{
			if (!hasModel) title = "";
			if (hasModel) showText = textNotNull;
			if (!hasModel) hint = "";
			if ((flags & 3) != 0)
			{
				if (showText) flags |= 8;

				else flags |= 4;
			}
		}
		else
		{
			title = null;
			hint = null;
		}
		if ((flags & 8) != 0 && model != null) text = model.text;
		if ((flags & 3) != 0) shownText = showText ? text : "";
		if ((flags & 3) != 0)
		{
			this.valueText.setHint(hint);
			d_2.a(this.valueText, shownText);
			d_2.a(this.labelText, title);
		}
	}

	@Override
	public final boolean hasPendingBindings()
	{
		synchronized (this)
		{
			if (this.dirtyFlags != 0) return true;

			return false;
		}
	}

	@Override
	public final void invalidateAll()
	{
		synchronized (this)
		{
			this.dirtyFlags = 2;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(final int fieldId, final Object observable, final int state)
	{
		return false;
	}

	@Override
	public final boolean setVariable(final int variableId, final Object variable)
	{
		// Variable id 4 is the only one handled; every other id is rejected with false.
		if (4 == variableId)
		{

			setModel((DropDownListModel) variable);
			return true;
		}
		else
		{
			return false;
		}
	}

	@Override
	public final void setModel(final DropDownListModel model)
	{
		this.model = model;
		synchronized (this)
		{
			this.dirtyFlags |= 1;
		}
		notifyPropertyChanged(4);
		requestRebind();
	}
}
