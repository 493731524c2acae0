package sort;

/** Stand-in: an item sorted by its order (the merged comparator's kind 1). */
public class SortKey {
    public int order;
}
