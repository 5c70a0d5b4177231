/*
 * Declares the binding for the personal-note screen, holding the note EditText and the save
 * ProgressButton. It inflates fragment_modify_personal_note with the default binding component,
 * and the data binding mapper creates the concrete subclass.
 */
package com.meltevik.pilot.afdd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltevik.uitoolkit.progressbutton.ProgressButton;

public abstract class FragmentModifyPersonalNoteBinding extends ViewDataBinding {

    public final EditText noteText;

    public final ProgressButton saveButton;

    public FragmentModifyPersonalNoteBinding(Object bindingComponent, View root, EditText noteText, ProgressButton saveButton) {

        // Zero local fields: this layout observes nothing, so the subclass never needs a field id.
        super((Object) bindingComponent, root, 0);

        this.noteText = noteText;

        this.saveButton = saveButton;

    }

    public static FragmentModifyPersonalNoteBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {

        DataBindingComponent component = DataBindingUtil.getDefaultComponent();

        return (FragmentModifyPersonalNoteBinding) inflateInternal(layoutInflater, com.hager.hagerpilot.afdd.R.layout.fragment_modify_personal_note, viewGroup, attachToRoot, component);

    }

    /**
     * Same as the three-argument form with no parent and no attachment, so the caller must add the
     * root view.
     */
    public static FragmentModifyPersonalNoteBinding inflate(LayoutInflater layoutInflater) {

        DataBindingComponent component = DataBindingUtil.getDefaultComponent();

        return (FragmentModifyPersonalNoteBinding) inflateInternal(layoutInflater, com.hager.hagerpilot.afdd.R.layout.fragment_modify_personal_note, null, false, component);

    }

}
