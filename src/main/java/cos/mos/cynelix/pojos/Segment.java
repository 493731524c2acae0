package cos.mos.cynelix.pojos;

import util.JsonUtils;

import android.support.v4.media.session.PageIds;

/**
 * Representation of a pair of Page and id, in which the id must be between 0 and 11.
 * Page A, a, 0 - 11.
 * Page B, b, 12 - 23.
 *
 * Class Segment is lightweight.
 */
public class Segment {

    public final Page page;
    public final int id;

    /**
     * pool, used to share Segment instances.
     */
    private static Segment[] sPool = new Segment[24];

    public Segment(Page page, int index) {
        this.page = page;
        this.id = index;
    }

    /**
     * Retrieve an instance of segment.
     * @param fid segment is like a one dimensional array.
     *            the first 12 segments belongs to page A (id 0 - 11)
     *            the next 12 segments belongs to page B (id 0 - 11)
     * @return a valid instance.
     */
    public static Segment fromFid(int fid) {
        if (fid >= 24) {
            throw new IllegalArgumentException("invalid fid " + fid);
        }

        Segment ret = sPool[fid];
        if (ret == null) {
            // For example, fid 15 maps to page B with id 3, and fid 4 maps to page A with id 4.
            Page page = fid >= 12 ? Page.B : Page.A;
            int id = fid >= 12 ? fid - 12 : fid;
            ret = new Segment(page, id);
            sPool[fid] = ret;
        }
        return ret;
    }

    public static Segment fromPageAndId(Page page, int id) {
        // This shares sPool with fromFid, indexed by the value PageIds.toId returns.
        int fid = PageIds.toId(page, id);
        if (fid >= 24) {
            throw new IllegalArgumentException("invalid id " + id);
        }

        Segment ret = sPool[fid];
        if (ret == null) {
            ret = new Segment(page, id);
            sPool[fid] = ret;
        }
        return ret;
    }

    /**
     * Get the pad id of this segment, could be between [0, 23].
     */
    public final int getFid() {
        return PageIds.toId(page, id);
    }

    /**
     * Equality uses page and id only, so pooled and directly constructed instances with the same
     * pair compare equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Segment)) {
            return false;
        }

        Segment other = (Segment) obj;
        return JsonUtils.equal(page, other.page) && id == other.id;
    }

    @Override
    public final int hashCode() {
        return page.hashCode() ^ id;
    }

    // The looper screen and ResultConsumer use these names for fromFid and getFid.

    public static Segment of(int fid) {
        return fromFid(fid);
    }

    public final int slot() {
        return getFid();
    }

    public final int getIndex() {
        return getFid();
    }
}
