/*
 * Builds a stream of packs paired with their tutorial statistics. A statistics query is observed
 * over both joined tables and combined with the resource repository's pack load through
 * PackListMapper.a. The resulting pairs are then mapped through PackListMapper.apply.
 */
package app.repository;

import B4.o_2;
import B4.s_2;
import B4.u_2;

import app.cynelix.core.PackRepository;

import dao.StatisticsDaoHolder;
import dao.TutorialStatisticsQueryCallable;

import app.resources.ResourceRepository;

/**
 * Combines the packs with per-pack tutorial statistics (total stars and finished tutorials).
 * 将各pack与其教程统计（总星数和已完成数）合并。
 */
public final class PackStatsRepository {
  public final StatisticsDaoHolder dao;
  public final ResourceRepository cache;
  public final PackRepository scheduler;

  public PackStatsRepository(StatisticsDaoHolder centralDao, ResourceRepository resourceCache, PackRepository audioScheduler) {
    dao = centralDao;
    cache = resourceCache;
    scheduler = audioScheduler;
  }

  /**
   * 加载各pack的统计数据，并映射到对应的数据流。
   */
  public final p4.f_2 loadPackStats() {
    StatisticsDaoHolder daoHolder = dao;

    // The LEFT JOIN keeps packs that have no tutorial rows, and their sums come out NULL. For
    // example, grades 3, 0 and 2 give totalStars 5 and totalFinished 2. The first argument matches
    // the query's zero placeholders.
    s0.g_2 query = s0.g_2.d(0, "SELECT name, SUM(cachedGrade) AS totalStars, "
      + "SUM(CASE WHEN cachedGrade > 0 THEN 1 ELSE 0 END) AS totalFinished FROM UserPackInfo LEFT JOIN "
      + "UserTutorialInfo ON UserPackInfo.name = UserTutorialInfo.packName GROUP BY UserPackInfo.name ");
    String[] tables = new String[]{"UserPackInfo", "UserTutorialInfo"};
    TutorialStatisticsQueryCallable callable = new TutorialStatisticsQueryCallable(daoHolder, query, 0);
    // Re-runs the query whenever one of the tables changes.
    u_2 countMatches
      = s0.i_2.a(
        daoHolder.database,
        tables,
        callable);

    ResourceRepository resourceRepository = cache;
    // A load is started only when none is pending, so later calls reuse the existing pendingLoad.
    if (resourceRepository.pendingLoad == null)
      resourceRepository.startLoading();

    final p4.f_2 flowable = p4.f_2.f(resourceRepository.pendingLoad,
      countMatches, new PackListMapper(this));

    PackListMapper packList = new PackListMapper(this);
    int maxConcurrency = Integer.MAX_VALUE;
    int bufferSize = p4.c_2.a;
    v4.b_2.b(maxConcurrency, "maxConcurrency");
    v4.b_2.b(bufferSize, "bufferSize");

    p4.f_2 result;
    // When the combined flowable is an o_2, its value is read right away and mapped directly, with
    // o_2.k standing in for a null value; otherwise the flowable is wrapped in s_2 with
    // bufferSize.
    if (flowable instanceof o_2) {
      Object value = ((o_2) flowable).call();
      result = value == null ? o_2.k : new A4.b_2(value, packList, 1);
    } else {
      result = new s_2(flowable, packList, bufferSize);
    }
    return result;
  }
}
