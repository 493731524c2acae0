/*
 * RecordRepository.findRecordByName uses this mapper with kind 1. The list branch sets each
 * LogEntry's file through scheduler.load, changes the given list in place and returns that same
 * list.
 */
package app.repository;

import core.LoadException;
import app.cynelix.core.PackLoader;

import entity.LogEntry;

import errors.PackLoadException;

import java.util.HashSet;
import java.util.List;

/**
 * Kind 0 loads the source of each record and drops the ones that fail; any other kind wraps one record's load.
 */
public final class SafeMapper implements t4.d_2 {
  public final int kind;
  public final RecordRepository repository;

  public SafeMapper(RecordRepository repository, int kind) {
    this.kind = kind;
    this.repository = repository;
  }

  @Override
  public final Object apply(Object o) {
    switch (kind) {
      case 0: {
        List<LogEntry> list = (List<LogEntry>) o;
        RecordRepository repository = this.repository;
        list.size();
        // Failed records are collected first and removed after the loop, because removing from the
        // list while iterating it would throw ConcurrentModificationException; a failed record
        // keeps its earlier file value.
        HashSet<LogEntry> failed = new HashSet<>();
        for (LogEntry record : list) {
          try {
            record.file = repository.scheduler.load(record.name);
          } catch (LoadException | PackLoadException e) {
            failed.add(record);
          }
        }
        list.removeAll(failed);
        return list;
      }
      default: {
        LogEntry record = (LogEntry) o;
        PackLoader loader = new PackLoader(repository, 2, record);
        return new z4.d_2(loader);
      }
    }
  }
}
