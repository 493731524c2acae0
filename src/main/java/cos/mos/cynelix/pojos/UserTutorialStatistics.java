package cos.mos.cynelix.pojos;

/**
 * Instance of this class represents a summary of a pack's activities,
 * containing the following info:
 *
 * - total stars.
 * - total finished counts.
 */
public class UserTutorialStatistics {
    public final String name;
    public final int totalStars;
    public final int totalFinished;

    /**
     * Summary for one pack. The pack argument is stored as name, and both totals are stored
     * unchanged without range checks.
     */
    public UserTutorialStatistics(String pack, int stars, int finishedCount) {
        name = pack;
        totalStars = stars;
        totalFinished = finishedCount;
    }
}
