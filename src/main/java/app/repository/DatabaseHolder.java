/*
 * Bundles the app database and the looper DAO holder; LooperStateLoader reads both fields through
 * its owner reference.
 */
package app.repository;

import cos.mos.cynelix.models.AppDatabase;

import dao.MainDaoHolder;

/**
 * 用于保存数据库和looper dao
 */
public final class DatabaseHolder {
  public final AppDatabase database; // Room AppDatabase 类
  public final MainDaoHolder dao;    // looper 数据访问对象

  public DatabaseHolder(AppDatabase theDatabase, MainDaoHolder theDao) {
    database = theDatabase;
    dao = theDao;
  }
}
