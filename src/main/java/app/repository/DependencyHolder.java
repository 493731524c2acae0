package app.repository;

import app.cynelix.core.PackRepository;
import dao.StatisticsDaoHolder;
import app.cynelix.DeviceInfo;

/**
 * Holds the statistics DAO, the device info and the pack repository.
 * 保存统计DAO、设备信息和pack仓库。
 */
public final class DependencyHolder {
  public final StatisticsDaoHolder dao;
  public final DeviceInfo cache;
  public final PackRepository scheduler;
  /** R.DelegatingCallback reads scheduler under this name. */
  public final PackRepository packRepository;

  /**
   * Only stores the three references passed in.
   */
  public DependencyHolder(StatisticsDaoHolder centralDao, DeviceInfo resourceCache, PackRepository audioScheduler) {
    dao = centralDao;
    cache = resourceCache;
    scheduler = audioScheduler;
    packRepository = audioScheduler;
  }
}
