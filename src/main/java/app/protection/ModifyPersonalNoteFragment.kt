/*
 * Edits a personal note held in an activity-scoped view model. Each value emitted by description
 * is written into the note field, and a tap on save goes to SaveNoteClickListener.
 */
package app.protection

import android.os.Bundle
import android.view.View
import app.analytics2.ScreenName
import afdd.AfddDependencies
import app.di.AfddModule.provideAfddModule
import app.ui.BluetoothPermissionFragment
import com.hager.hagerpilot.R
import com.meltevik.pilot.afdd.databinding.FragmentModifyPersonalNoteBinding
import com.meltevik.pilot.afdd.viewmodel.fragment.ModifyPersonalNoteFragmentViewModel
import com.meltevik.pilot.core.viewmodel.fragment.BaseTyneViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.module.Module

@ScreenName(screenName = "edit_personal_notes_view")
class ModifyPersonalNoteFragment : BluetoothPermissionFragment<FragmentModifyPersonalNoteBinding>() {

	override val bindingVariable = 4

	override val koinModules: List<Module>
		get() = listOf(provideAfddModule(AfddDependencies()))

	override val viewModel by activityViewModel<ModifyPersonalNoteFragmentViewModel>()

	override val bluetoothViewModel: BaseTyneViewModel
		get() = viewModel

	override fun onViewCreated(
		view: View,
		savedInstanceState: Bundle?
	) {
		super.onViewCreated(view, savedInstanceState)
		viewDataBinding.saveButton.setOnClickListener(SaveNoteClickListener(this))
		// Every emission replaces the whole field text, including anything typed but not yet
		// saved.
		viewModel.description.observe(viewLifecycleOwner) { value: String? ->
			noteTextSet(
				value
			)
		}
	}

	override fun fragmentTitle(): String = getString(R.string.header_modify_description)

	/**
	 * Shows a loaded note in the editor with the cursor after it (see NoteTextSetLambda).
	 */
	private fun noteTextSet(value: String?) {
		viewDataBinding.noteText.setText(value)
		// A null note puts the cursor at index 0. For "Hello" it goes to index 5, after the last
		// character.
		viewDataBinding.noteText.setSelection(value?.length ?: DEFAULT_INDEX)
	}

	companion object {
		const val DEFAULT_INDEX = 0
	}
}
