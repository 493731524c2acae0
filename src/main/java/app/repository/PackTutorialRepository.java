/*
 * Reads a pack's tutorials together with the user's scores for them. loadTutorials combines the
 * parsed tutorials with a score query observed over usertutorialinfo, joining the two through
 * FunctionAdapter(3). countTutorials counts the score rows for one tutorial and hands that count's
 * source to ScoreFlowMapper.
 */
package app.repository;

import app.cynelix.core.FunctionAdapter;
import app.cynelix.core.PackLoader;
import app.cynelix.core.TutorialParser;

import cos.mos.cynelix.pojos.PackFileInfo;

import dao.ScoreDaoHolder;
import dao.ScoreFlowMapper;
import dao.ScoreQueryCallable;

public final class PackTutorialRepository {
  public final TutorialParser tutorialParser;
  public final ScoreDaoHolder dao;

  public PackTutorialRepository(TutorialParser parser, ScoreDaoHolder centralDao) {
    tutorialParser = parser;
    dao = centralDao;
  }

  /**
   * Loads all the tutorials for a given pack and combines them with the user's scores.
   * 通过TutorialParser加载pack中的教程，并与用户成绩合并。
   */
  public final p4.f_2 loadTutorials(PackFileInfo packInfo) {
    TutorialParser parser = tutorialParser;
    PackLoader loader = new PackLoader(parser, 1, packInfo);
    C4.c_2 rawSingle = new C4.b_2(loader).c(I4.f_2.b);
    B4.i_2 rawTutorials = new B4.i_2(rawSingle, 3);

    String packName = packInfo.name;
    ScoreDaoHolder daoHolder = dao;

    // ORDER BY id returns the score rows in tutorial id order.
    s0.g_2 query = s0.g_2.d(1,
      "SELECT id, packName, bestScore, lastScore, cachedGrade"
        + " FROM usertutorialinfo WHERE packName = ? ORDER BY id");
    // A null pack name takes a separate call from a non-null one.
    if (packName == null)
      query.m(1);
    else
      query.o(1, packName);

    String[] tables = new String[]{"usertutorialinfo"};
    ScoreQueryCallable callable = new ScoreQueryCallable(daoHolder, query, 1);
    return p4.f_2.f(rawTutorials, s0.i_2.a(daoHolder.database, tables, callable), new FunctionAdapter(3));
  }

  /**
   * Checks whether a score entry exists for the tutorial and hands the result to the score mapper.
   * 查询该教程是否已有成绩记录，并交给成绩映射处理。
   */
  public final y4.b_2 countTutorials(int lessonNums, int scoreBonus, int tutorialDuration, String packId) {
    ScoreDaoHolder daoHolder = dao;

    s0.g_2 query = s0.g_2.d(2,
      "SELECT COUNT(1) FROM UserTutorialInfo WHERE id = ? AND packName = ?");
    // lessonNums is bound as the tutorial id and packId as the pack name, so the count matches on
    // both.
    query.l(1, lessonNums);
    if (packId == null)
      query.m(2);
    else
      query.o(2, packId);
    ScoreQueryCallable callable = new ScoreQueryCallable(daoHolder, query, 2);
    C4.b_2 source = new C4.b_2(callable);
    // ScoreFlowMapper receives all four arguments plus the DAO holder, alongside the count's
    // source.
    ScoreFlowMapper mapper = new ScoreFlowMapper(lessonNums, scoreBonus, tutorialDuration, daoHolder, packId);
    return new C4.a_2(source, 0, mapper).c(I4.f_2.b);
  }
}
