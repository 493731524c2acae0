package cos.mos.cynelix.pojos;

import entity.LogRecord;

/**
 * Instance of this class represents a pair of information,
 * the static part TutorialFileInfo and the dynamic part, the user's record.
 * All information is related to the same tutorial.
 */
public class TutorialInfo {

    private final TutorialFileInfo mFileInfo;
    /**
     * Every getter that reads user data falls back to 0 when this is null.
     */
    private final LogRecord mUserInfo; // can be null
    private final boolean mLocked;

    /**
     * fileInfo must be non-null, because the file getters dereference it without a check.
     */
    public TutorialInfo(TutorialFileInfo fileInfo, LogRecord userInfo, boolean locked) {
        mFileInfo = fileInfo;
        mUserInfo = userInfo;
        mLocked = locked;
    }

    public final int[] getKey() {
        return mFileInfo.getKey();
    }

    /**
     * Obtained stars.
     */
    public final int getStars() {
        return mUserInfo == null ? 0 : mUserInfo.stars;
    }

    public final TutorialFileInfo getFileInfo() {
        return mFileInfo;
    }

    /**
     * Count of how many times this tutorial has been finished.
     */
    public final int getFinishedCount() {
        return mUserInfo == null ? 0 : mUserInfo.finishedCount;
    }

    /**
     * Index of this tutorial.
     */
    public final int getIndex() {
        return mFileInfo.getIndex();
    }

    /**
     * Get how well the user has played this tutorial.
     * @return score.
     */
    public final int getScore() {
        return mUserInfo == null ? 0 : mUserInfo.score;
    }

    /**
     * Tutorial's name.
     */
    public final String getName() {
        return mFileInfo.getName();
    }

    public final Page getPage() {
        return mFileInfo.getPage();
    }

    public final boolean isLocked() {
        return mLocked;
    }

    /**
     * A tutorial is playable only when it is unlocked and has not been finished, either because
     * there is no record or because the finished count is 0 or less.
     */
    public final boolean isPlayable() {
        return !isLocked() && (!hasUserInfo() || getFinishedCount() <= 0);
    }

    public final boolean hasUserInfo() {
        return mUserInfo != null;
    }

    // The tutorial row binding reads these: the number shown ("Tutorial %d"), the grade badge,
    // and the locked look.

    public final int getNumber() {
        return getIndex();
    }

    public final int getPadIndex() {
        return getStars();
    }

    public final boolean isFinished() {
        return isLocked();
    }
}
