/*
 * Handles the debug screen's buttons, choosing behaviour by kind. Kind 0 navigates up and kind 1
 * saves the toggle and address fields. Any other kind loads the selected pack's tutorials, runs
 * one task per tutorial, and waits for each before starting the next.
 */
package app.tutorial2;

import android.view.View;
import android.widget.Toast;

import app.cynelix.core.DebugSettings;
import app.cynelix.core.PackSession;
import app.observers.BlockingWaiter;
import app.repository.PackTutorialRepository;
import io.reactivex.CompletableSource;

import cos.mos.cynelix.pojos.PackFileInfo;
import cos.mos.cynelix.pojos.TutorialInfo;
import cos.mos.cynelix.views.DebugFragment;

import java.util.List;

/** Click handler for the buttons of DebugFragment; the kind selects the button. */
public final class DebugClickListener implements View.OnClickListener
{
	public final int kind;
	public final DebugFragment fragment;
	
	public DebugClickListener(DebugFragment fragment, int kind)
	{
		this.kind = kind;
		this.fragment = fragment;
	}
	
	@Override public final void onClick(View view)
	{
		switch (kind)
		{
			// Kind 0 is the back button; navigateUp leaves the debug screen.
			case 0:
				fragment.navController.navigateUp();
				break;
			case 1:
				DebugFragment fragment = this.fragment;
				// Reads both widgets at click time, so the saved values are whatever is shown
				// right then.
				fragment.model.prefs.edit()
						.putBoolean("debugEnabled", fragment.binding.toggleSwitch.isChecked())
						.putString("serverAddress", fragment.binding.editText.getText().toString())
						.apply();
				break;
			default:
				// Processes every tutorial of the selected pack, waiting for each in turn
				DebugSettings model = this.fragment.model;
				PackSession packs = (PackSession) model.debugLogger.get();
				PackTutorialRepository repository = (PackTutorialRepository) model.crashLogger.get();
				// blockingGet holds the click's thread until the selected pack's tutorial list
				// arrives.
				List<TutorialInfo> tutorials = (List<TutorialInfo>) repository.loadTutorials((PackFileInfo) packs.selectedPack.getValue()).blockingGet();
				for (TutorialInfo tutorialInfo : tutorials)
				{
					int index = tutorialInfo.getIndex();
					String name = tutorialInfo.getName();
					// Uses only the first grade of each tutorial's file info, so an empty grades
					// array would throw here.
					CompletableSource task = repository.countTutorials(index, tutorialInfo.getFileInfo().getGrades()[0], 1, name);
					BlockingWaiter waiter = new BlockingWaiter();
					// Subscribing and then awaiting means each task finishes before the loop moves
					// on, so tasks never overlap.
					task.subscribe(waiter);
					waiter.await();
				}
				
				// Reached only after every task has completed, so the toast marks the end of the
				// whole batch.
				Toast.makeText(model.appContext, "DONE", Toast.LENGTH_SHORT).show();
				break;
		}
	}
}
