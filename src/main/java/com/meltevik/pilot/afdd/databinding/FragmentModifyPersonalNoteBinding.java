package com.meltevik.pilot.afdd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.meltevik.uitoolkit.progressbutton.ProgressButton;

/**
 * Abstract base for the personal-note layout. It exposes the note text field and the save button.
 */
public abstract class FragmentModifyPersonalNoteBinding extends ViewDataBinding {

    public final EditText noteText;

    public final ProgressButton saveButton;

    public FragmentModifyPersonalNoteBinding(Object bindingComponent, View root, EditText noteText, ProgressButton saveButton) {

        // 0 matches the number of field ids handled by the implementation's o(), which is none.
        super(0, root, (Object) bindingComponent);

        this.noteText = noteText;

        this.saveButton = saveButton;

    }

    public static FragmentModifyPersonalNoteBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {

        DataBinderMapperImpl DATA_BINDER_MAPPER = androidx.databinding.DataBindingUtil.a;

        // The cast holds only if fragment_modify_personal_note yields this binding type. Otherwise
        // it throws ClassCastException.
        return (FragmentModifyPersonalNoteBinding) k(layoutInflater, com.hager.hagerpilot.afdd.R.layout.fragment_modify_personal_note, viewGroup, attachToRoot, null);

    }

    public static FragmentModifyPersonalNoteBinding inflate(LayoutInflater layoutInflater) {

        DataBinderMapperImpl DATA_BINDER_MAPPER = androidx.databinding.DataBindingUtil.a;

        return (FragmentModifyPersonalNoteBinding) k(layoutInflater, com.hager.hagerpilot.afdd.R.layout.fragment_modify_personal_note, null, false, null);

    }

}
