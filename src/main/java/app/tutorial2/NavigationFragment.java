/*
 * Base fragment that connects a navigation controller to view-model events. v stores the
 * controller and chosen ad controller, observeViewModel routes messages, dialog events and reset
 * events to observers, and navigateToAction resolves an action against the current back-stack node
 * before navigating or popping. v must run before navigateToAction, since navigateToAction reads
 * navController.
 */
package app.tutorial2;

import android.os.Bundle;

import app.navigation.NavHostFragment;

import app.collections.ListDeque;
import app.cynelix.core.AdController;
import app.cynelix.viewmodel2.CyneLixBaseViewModel;
import app.fragments.BaseFragment;
import app.navigation.BackStackEntry;
import app.navigation.Destination;
import app.navigation.DestinationAction;
import app.navigation.NavigationAction;
import app.navigation.NavigationController;
import app.navigation.NavigationOptions;
import app.packs.ForwardingObserver;
import app.util.ResourceNames;

@SuppressWarnings("UnusedAssignment")
public abstract class NavigationFragment extends BaseFragment
{
	public NavigationController navController;
	public AdController viewModel;
	
	/**
	 * Sets O_3, takes the navigation controller for this fragment, and prefers adController over
	 * adsController when it is non-null.
	 */
	@Override public void v(Bundle savedInstanceState)
	{
		O_3 = true;
		navController = NavHostFragment.W(this);
		viewModel = adController != null ? adController : adsController;
	}
	
	/** navigateToAction under the name the observers call it by. */
	public final void navigate(NavigationAction event)
	{
		navigateToAction(event);
	}
	
	/**
	 * Each observer uses this fragment as its lifecycle owner, so delivery follows the fragment's
	 * lifecycle.
	 */
	public final void observeViewModel(CyneLixBaseViewModel cyneLixViewModel)
	{
		cyneLixViewModel.messageText.observe(this, new LiveDataObserver(this, 0, cyneLixViewModel));
		cyneLixViewModel.dialogEvents.observe(this, new LiveDataObserver(this, 1, cyneLixViewModel));
		cyneLixViewModel.resetEvents.observe(this, new ForwardingObserver(this, 3));
	}
	
	/**
	 * Navigates with the given action if the current destination knows it; an action without destination
	 * but with a pop-up target pops the back stack instead.
	 */
	public final void navigateToAction(NavigationAction event)
	{
		// Actions unknown to the current destination are ignored without error.
		if (navController.getCurrentDestination() != null && navController.getCurrentDestination().findAction(event.getActionId()) != null)
		{
			NavigationController controller = navController;
			int actionId = event.getActionId();
			Bundle args = event.getArguments();
			
			Destination currentNode;
			ListDeque backStack = controller.backStack;
			// With an empty back stack the graph itself serves as the current node.
			if (backStack.isEmpty())
			{
				currentNode = controller.graph;
			}
			else
			{
				currentNode = ((BackStackEntry) backStack.last()).destination;
			}
			if (currentNode == null)
			{
				throw new IllegalStateException("no current navigation node");
			}
			
			Bundle finalArgs = null;
			NavigationOptions finalOptions = null;
			DestinationAction navAction = currentNode.findAction(actionId);
			int destId = 0;
			// A known action supplies the destination, options and default arguments; otherwise
			// the action id itself is used as the destination id.
			if (navAction != null)
			{
				finalOptions = navAction.options;
				Bundle navActionArgs = navAction.defaultArguments;
				destId = navAction.destinationId;
				if (navActionArgs != null)
				{
					// Defaults are copied into a new Bundle, so the action's own Bundle is never
					// changed.
					finalArgs = new Bundle();
					finalArgs.putAll(navActionArgs);
				}
			}
			else
			{
				destId = actionId;
			}
			
			if (args != null)
			{
				if (finalArgs == null)
				{
					finalArgs = new Bundle();
				}
				// Caller arguments go in after the defaults and so win on shared keys. Example:
				// default index 0 and event index 3 give 3.
				finalArgs.putAll(args);
			}
			// Destination id 0 with a popUpTo target means pop the back stack rather than
			// navigate.
			if (destId == 0 && finalOptions != null && finalOptions.popUpToId != -1)
			{
				controller.popBackStack(finalOptions.popUpToId, finalOptions.popUpToInclusive);
			}
			else
			{
				if (destId == 0)
				{
					String message = "Destination id == 0 can only be used" + " in conjunction with a valid navOptions.popUpTo";
					throw new IllegalArgumentException(message.toString());
				}
				
				// An id that does not resolve to a node produces an error naming the destination,
				// the action if there is one, and the current node.
				Destination node = controller.findDestination(destId);
				if (node == null)
				{
					String dest = ResourceNames.displayName(controller.context, destId);
					if (navAction != null)
					{
						StringBuilder dest2 = androidx.activity.result.c_2.c("Navigation destination ", dest, " referenced from action ");
						String aid = ResourceNames.displayName(controller.context, actionId);
						String text = dest2.append(aid).append(" cannot be found from the current destination ").append(currentNode).toString();
						
						throw new IllegalArgumentException(text.toString());
					}
					
					throw new IllegalArgumentException("Navigation action/destination " + dest + " cannot be found from the current destination " + currentNode);
				}
				else
				{
					controller.navigate(node, finalArgs, finalOptions);
				}
			}
		}
	}
}
