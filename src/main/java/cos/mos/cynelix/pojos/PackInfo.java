package cos.mos.cynelix.pojos;

/**
 * Instance of this class represents the relationship between a remote and a local pack.
 * such as:
 *
 * - whether the pack is installed locally
 * - finished tutorials
 *
 */
public class PackInfo {

    private final RemotePackInfo mRemotePackInfo;
    private final boolean mExists;
    private final int mLocalVersion;
    private final UserTutorialStatistics mUserTutorialStatistics;

    /**
     * Construct an instance that is associated with a remote pack information.
     *
     * @param remotePackInfo     remote pack information, must not be {@code null}.
     * @param exists          whether this pack is installed locally or not.
     * @param localVersion    the local version of this pack.
     */
    public PackInfo(RemotePackInfo remotePackInfo,
                    UserTutorialStatistics stat,
                    boolean exists, int localVersion) {
        // Every getter that delegates to mRemotePackInfo relies on this check, so it must stay
        // before any use.
        if (remotePackInfo == null) {
            throw new IllegalArgumentException("remotePackInfo can not be null.");
        }
        this.mRemotePackInfo = remotePackInfo;
        this.mUserTutorialStatistics = stat;
        this.mExists = exists;
        this.mLocalVersion = localVersion;
    }

    /**
     * Returns the name of this pack's author.
     */
    public final String getAuthor() {
        return mRemotePackInfo.getAuthor();
    }

    /**
     * Returns the category of this pack.
     */
    public final int getCategory() {
        return mRemotePackInfo.getCategory();
    }

    /**
     * Returns the difficulty of this pack.
     */
    public final int getDifficulty() {
        return mRemotePackInfo.getDifficulty();
    }

    /**
     * Returns the diplay name of this pack.
     */
    public final String getDisplayName() {
        return mRemotePackInfo.getDisplayName();
    }

    /**
     * Returns the count of finished tutorials of this pack.
     */
    public final int getTotalFinished() {
        // A missing statistics record counts as zero finished tutorials.
        return mUserTutorialStatistics == null ? 0 : mUserTutorialStatistics.totalFinished;
    }

    /**
     * Returns the identifier of this pack.
     */
    public final String getName() {
        return mRemotePackInfo.getName();
    }

    /**
     * Returns the tutorial count of this pack.
     */
    public final int getTutorialCount() {
        return mRemotePackInfo.getTutorialCount();
    }

    /**
     * Returns true if this pack is already installed locally.
     */
    public final boolean isInstalled() {
        return mExists;
    }

    /**
     * Returns true if this pack is free.
     */
    public final boolean isFree() {
        return mRemotePackInfo.isFree();
    }

    /**
     * Returns true if this pack is "new" but not installed locally.
     */
    public final boolean isNewNotInstalled() {
        // A pack counts as new only while it is not installed. Once installed, this returns false
        // even if the remote flag is set.
        return mRemotePackInfo.isNew() && !mExists;
    }
}
