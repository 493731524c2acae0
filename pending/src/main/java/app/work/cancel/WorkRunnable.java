/*
 * Base for tasks that run() dispatches one of two ways, chosen by constructor and kept in kind:
 * the no-argument form calls cancel() and passes its outcome to the ml held in payload, the other
 * calls execute() under a temporary thread name. cancelWorkChain is the shared cancellation step
 * both shown subclasses call from cancel().
 */
package app.work.cancel;

import app.thread.Work.ExecutionListener;
import app.thread.Work.WorkProcessor;
import app.thread.Work.WorkRunContext;
import app.thread.Work.WorkerTask;
import app.work.WorkDaos.WorkSpecDao;
import app.work.WorkLib.FailureResult;
import app.work.WorkLib.Logger;
import app.work.WorkLib.WorkerResults;

import com.google.android.gms.internal.ads.ml;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import app.util.Constants;

public abstract class WorkRunnable implements Runnable {
	
	public final int kind;
	
	/*
	0 = work cancel
	1 = work execute
	*/
	public final Object payload;
	
	/**
	 * payload becomes the string formatted with params in Locale.US, the thread name that
	 * execute() runs under.
	 */
	public WorkRunnable(String string, Object[] params) {
		this.kind = 1;
		byte[] bytes = Constants.bytes;
		payload = String.format(Locale.US, string, params);
	}
	
	public WorkRunnable() {
		this.kind = 0;
		this.payload = new ml(4);
	}
	
	public abstract void cancel();
	
	public abstract void execute();
	
	@Override
	public final void run() {
		switch (kind) {
			case 0: {
				ml settable = (ml)payload;
				try {
				    cancel();
				    settable.x(WorkerResults.SUCCESS);
				} catch (Throwable throwable) {
				    settable.x(new FailureResult(throwable));
				}
				return;
			}
			default: {
				String name = Thread.currentThread().getName();
				Thread.currentThread().setName((String)payload);
				try {
		  			execute();
		  		} finally {
		  			Thread.currentThread().setName(name);
		  		}
				return;
			}
		}
	}
	
	// Marks the work and everything depending on it as cancelled, then stops it in the processor.
	public static void cancelWorkChain(WorkRunContext workItem, String workId) {
	    WorkSpecDao workSpecDao = workItem.workDatabase.p();
	    ml dependencyDao = workItem.workDatabase.k();
	    LinkedList<String> stack = new LinkedList<>();
	    stack.add(workId);
	    // remove() takes the head and addAll appends, so ids are handled breadth-first; an id
	    // reachable along two paths is handled twice.
	    while (!stack.isEmpty()) {
	        String id = stack.remove();
	        int state = workSpecDao.getState(id);
	        // Ids in state 3 or 4 keep it; every other id becomes 6.
	        if (state != 3 && state != 4) {
	        	workSpecDao.setState(new String[]{id}, 6);
	        }
	        stack.addAll(dependencyDao.o(id));
	    } 
	    WorkProcessor processor = workItem.processor;
	    synchronized (processor.lock) {
	        Logger.get().debug(WorkProcessor.TAG, "Processor cancelling " + workId);
	        // Only workId itself, not the dependents found above, goes to the processor and the
	        // listeners.
	        processor.cancelledIds.add(workId);
	        WorkerTask task = (WorkerTask) processor.foregroundTasks.remove(workId);
	        boolean bool = (task != null);
	        if (task == null)
	            task = (WorkerTask) processor.backgroundTasks.remove(workId); 
	        WorkProcessor.interrupt(workId, task);
	        if (bool)
	            processor.updateForeground(); 
	    } 
	    for (ExecutionListener listener : (List<ExecutionListener>) workItem.listeners)
	        listener.onWorkCancelled(workId); 
	}
}
