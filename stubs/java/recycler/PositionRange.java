package recycler;

/** Stand-in: recyclerview's position range (start, end). */
public class PositionRange {
    public int start;
    public int end;
}
