/*
 * Holds per-entry arrays of ids, track group lists, group support values and nested support
 * tables, plus one adaptive group list. size is the length of ids alone, and the lengths of the
 * other arrays are not compared with it.
 */
package unnamed;

public final class TableData {
    public final int[] ids;
    public final TrackGroupList[] groups;
    public final int[] groupSupport;
    public final int[][][] supportArr;
    public final TrackGroupList adaptiveSupportArr;
    public final int size;
    public TableData(int[] ids, TrackGroupList[] groups, int[] groupSupport,
              int[][][] support, TrackGroupList adaptiveSupportArr) {
        this.ids = ids;
        this.groups = groups;
        this.supportArr = support;
        this.groupSupport = groupSupport;
        this.adaptiveSupportArr = adaptiveSupportArr;
        size = ids.length;
    }
}
