/*
 * Maps a Boolean emitted upstream to a deferred database write of a LastPlayRecord for the stored
 * name and timestamp: true selects DaoWriteCallable mode 1, false selects mode 0. Here the work is
 * only wrapped in a ReactiveSource; the database is touched only when the callable is called.
 */
package dao;

import entity.LastPlayRecord;
import io.reactivex.functions.Function;
import reactive.ReactiveSource;

public final class BooleanFlowMapper implements Function {
    public final StatisticsDaoHolder holder;
    public final String name;
    public final long timestamp;

    public BooleanFlowMapper(StatisticsDaoHolder holder, String name, long timestamp) {
        this.holder = holder;
        this.name = name;
        this.timestamp = timestamp;
    }

    @Override
    public final Object apply(Object object) {
        StatisticsDaoHolder holder = this.holder;
        // The item must be a non-null Boolean: null fails with a NullPointerException on unboxing,
        // and any other type fails the cast.
        if ((Boolean)object != false) {
            LastPlayRecord logRecord = new LastPlayRecord(this.name, this.timestamp);
            DaoWriteCallable callable = new DaoWriteCallable(holder, logRecord, 1);
            ReactiveSource reactiveSource = new ReactiveSource(callable, 2);
            return reactiveSource;
        }
        {
            LastPlayRecord logRecord = new LastPlayRecord(this.name, this.timestamp);
            DaoWriteCallable callable = new DaoWriteCallable(holder, logRecord, 0);
            ReactiveSource reactiveSource = new ReactiveSource(callable, 2);
            return reactiveSource;
        }
    }
}
