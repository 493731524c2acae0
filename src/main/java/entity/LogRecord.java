/*
 * Stores the five table columns once and fills the extra fields from them in the constructor, so
 * those fields cannot disagree with the columns. Only the five columns are written when a row is
 * inserted.
 */
package entity;

/**
 * A user's result for one tutorial of a pack, a row of the UserTutorialInfo table: the last score,
 * the best score and the best grade reached (0 = not passed, 1..5 = D..S). The callers read the
 * tutorial id also as index, the best score as score, and the grade as stars, count and
 * finishedCount; those fields hold the same values.
 */
public final class LogRecord {
    public final String packName;
    public final int id;
    public final int lastScore;
    public final int bestScore;
    public final int cachedGrade;

    public final int index;
    public final int score;
    public final int stars;
    public final int count;
    public final int finishedCount;

    public LogRecord(String packName, int id, int lastScore, int bestScore, int cachedGrade) {
        this.packName = packName;
        this.id = id;
        this.lastScore = lastScore;
        this.bestScore = bestScore;
        this.cachedGrade = cachedGrade;
        // Example: LogRecord("p", 3, 70, 90, 4) gives index 3, score 90, and 4 for stars, count
        // and finishedCount.
        this.index = id;
        this.score = bestScore;
        this.stars = cachedGrade;
        this.count = cachedGrade;
        this.finishedCount = cachedGrade;
    }
}
