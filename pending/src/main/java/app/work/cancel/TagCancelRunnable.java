/*
 * Cancels every work id the WorkSpecDao lists for the tag field through
 * WorkRunnable.cancelWorkChain, followed by a Schedulers.schedule call when notifyScheduler is
 * true.
 */
package app.work.cancel;

import androidx.work.impl.WorkDatabase;

import app.thread.Work.Schedulers;
import app.thread.Work.WorkRunContext;
import app.work.WorkDaos.WorkSpecDao;

import java.util.ArrayList;

public final class TagCancelRunnable extends WorkRunnable {
	public final WorkRunContext workItem;
	public final String tag;
	public final boolean notifyScheduler;
	
	public TagCancelRunnable(WorkRunContext workItem) {
		this.workItem = workItem;
		this.tag = null;
		this.notifyScheduler = false;
	}
	
	@Override
	public void cancel() {
		WorkRunContext workItem = this.workItem;
		WorkDatabase workDb = workItem.workDatabase;
		// The lookup and every chain cancellation run between workDb.c() and workDb.f(); j() is
		// reached only if no cancellation threw, and f() runs in any case.
		workDb.c();
		try {
		    WorkSpecDao dao = workDb.p();
		    for (String workId : (ArrayList<String>) dao.getIdsForTag(this.tag))
		        WorkRunnable.cancelWorkChain(workItem, workId); 
		    workDb.j();
		} finally {
		    workDb.f();
		} 
		if (this.notifyScheduler)
		    Schedulers.schedule(workItem.configuration, workItem.workDatabase, workItem.listeners); 
	}

	@Override
	public void execute() {
		
	}
}
