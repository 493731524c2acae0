/*
 * Looks up a record by file name and maps the matching row through SafeMapper's default branch,
 * which wraps a PackLoader of kind 2 for that record.
 */
package app.repository;

import core.AudioLoader;

import cos.mos.cynelix.models.AppDatabase;

import dao.SessionDaoHolder;
import dao.SessionQueryCallable;

/**
 * Each record file is represented as a RecordInfo object.
 * 每个record文件都保存到一个RecordInfo对象中
 */
public final class RecordRepository {
  public final SessionDaoHolder recordDao;
  public final AudioLoader scheduler;
  public final AppDatabase database;
  /** The delete dialog reads recordDao under this name. */
  public final SessionDaoHolder dao;

  public RecordRepository(SessionDaoHolder dao, AudioLoader audioScheduler, AppDatabase database) {
    recordDao = dao;
    // recordDao and dao hold the same DAO holder, so either name can be used.
    this.dao = dao;
    scheduler = audioScheduler;
    this.database = database;
  }

  /**
   * 根据文件名（String name）,获取文件对应的RecordInfo
   */
  public final z4.c_2 findRecordByName(String name) {
    SessionDaoHolder daoHolder = recordDao;

    s0.g_2 query = s0.g_2.d(1, "SELECT id, name, timestamp, duration FROM RecordInfo WHERE name = ?");
    if (name == null)
      query.m(1);
    else
      query.o(1, name);
    SessionQueryCallable callable = new SessionQueryCallable(daoHolder, query, 1);
    z4.d_2 source = new z4.d_2(callable);
    // Kind 1 makes SafeMapper wrap one record's load instead of filtering a list.
    SafeMapper mapper = new SafeMapper(this, 1);
    return new z4.c_2(source, mapper);
  }
}
