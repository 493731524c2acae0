/*
 * Cancels work either by one UUID or by every id that getIdsForName returns for the fixed string
 * "offline_ping_sender_work", the mode being set by which constructor ran. Both modes cancel
 * through WorkRunnable.cancelWorkChain between database calls c() and f(), then call
 * Schedulers.schedule.
 */
package app.work.cancel;

import androidx.work.impl.WorkDatabase;

import app.thread.Work.Schedulers;
import app.thread.Work.WorkRunContext;
import app.work.WorkDaos.WorkSpecDao;

import java.util.ArrayList;
import java.util.UUID;

public final class WorkCancelRunnable extends WorkRunnable {
	public final WorkRunContext workItem;
	public final Object target;
	/**
	 * 0 means target holds a UUID and 1 means it holds the name string; cancel() casts target
	 * according to this value.
	 */
	public final int kind2;
	
	public WorkCancelRunnable(WorkRunContext workItem, UUID workId) {
		this.kind2 = 0;
		this.workItem = workItem;
		this.target = workId;
	}
	
	public WorkCancelRunnable(WorkRunContext workItem) {
		this.kind2 = 1;
		this.workItem = workItem;
		this.target = "offline_ping_sender_work";
	}
	
	@Override
	public void cancel() {
		switch (this.kind2) {
			case 0: {
				WorkRunContext workItem = this.workItem;
				WorkDatabase database = workItem.workDatabase;
				database.c();
				try {
				    WorkRunnable.cancelWorkChain(workItem, ((UUID)this.target).toString());
				    database.j();
				} finally {
				    database.f();
				}
				// Placed after the finally block, so it runs only when the cancellation completed
				// without throwing.
				Schedulers.schedule(workItem.configuration, workItem.workDatabase, workItem.listeners);
				return;
			}
			default: {
				WorkRunContext workItem = this.workItem;
				WorkDatabase workDb = workItem.workDatabase;
				workDb.c();
				try {
				    WorkSpecDao dao = workDb.p();
				    for (String workId : (ArrayList<String>) dao.getIdsForName((String)this.target))
				        WorkRunnable.cancelWorkChain(workItem, workId); 
				    workDb.j();
				} finally {
				    workDb.f();
				}
				Schedulers.schedule(workItem.configuration, workItem.workDatabase, workItem.listeners);
				return;
			}
		}
	}

	@Override
	public void execute() {
		
	}
}
