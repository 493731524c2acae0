/*
 * Turns an upstream Boolean into deferred score work for one pack name. True wraps a
 * ScoreUpdateCallable, and false builds a LogRecord and wraps a DispatchCallable with selector 4.
 * Either way only a ReactiveSource is returned and nothing runs yet.
 */
package dao;

import entity.LogRecord;
import cache.loader.DispatchCallable;
import io.reactivex.functions.Function;
import reactive.ReactiveSource;

public final class ScoreFlowMapper implements Function {
    public final ScoreDaoHolder holder;
    public final int firstValue;
    public final String name;
    public final int secondValue;
    public final int thirdValue;

    public ScoreFlowMapper(int firstValue, int secondValue, int thirdValue, ScoreDaoHolder holder, String name) {
        this.holder = holder;
        this.firstValue = firstValue;
        this.name = name;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    @Override
    public final Object apply(Object object) {
        ScoreDaoHolder holder = this.holder;
        // A null item throws a NullPointerException on unboxing.
        if ((Boolean)object != false) {
            // Arguments are reordered here: thirdValue becomes the id, secondValue the score and
            // firstValue the grade.
            ScoreUpdateCallable callable = new ScoreUpdateCallable(this.thirdValue, this.secondValue, this.firstValue, holder, this.name);
            ReactiveSource reactiveSource = new ReactiveSource(callable, 2);
            return reactiveSource;
        }
        {
            // Arguments follow the order ScoreQueryCallable passes: name, then firstValue as id,
            // secondValue as both lastScore and bestScore, and thirdValue as cachedGrade.
            LogRecord logRecord = new LogRecord(this.name, this.firstValue, this.secondValue, this.secondValue, this.thirdValue);
            DispatchCallable callable = new DispatchCallable(holder, 4, logRecord);
            ReactiveSource reactiveSource = new ReactiveSource(callable, 2);
            return reactiveSource;
        }
    }
}
