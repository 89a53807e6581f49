/*
 * Models one node of a circular doubly linked list of byte chunks. The readable bytes lie between
 * pos and limit in an array of up to 8192 bytes. Only an owner segment may be written into. shared
 * marks an array that is also read through another segment, which blocks compaction. push and pop
 * relink neighbours, share makes a read-only view of the same bytes, and writeTo moves bytes
 * between segments.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Segment {
  public final byte[] data;
  public final boolean owner;
  public Segment next;
  public int pos;
  public Segment prev;
  public boolean shared;
  public int limit;

  static {
    new Companion(null);
  }

  /**
   * Starts with a new 8192-byte array that this segment owns. pos and limit are 0, so it is empty.
   */
  public Segment() {
    this.data = new byte[8192];
    this.owner = true;
    this.shared = false;
  }

  public Segment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
    data.getClass();
    this.data = data;
    this.pos = pos;
    this.limit = limit;
    this.shared = shared;
    this.owner = owner;
  }

  /**
   * Unlinks this node and returns its successor, or null when the node was linked only to itself.
   * Both neighbours must be set.
   */
  public final Segment pop() {
    Segment nextSegment = this.next;
    Segment result = nextSegment != this ? nextSegment : null;
    Segment prevSegment = this.prev;
    prevSegment.getClass();
    prevSegment.next = this.next;
    Segment nextSegment2 = this.next;
    nextSegment2.getClass();
    nextSegment2.prev = this.prev;
    this.next = null;
    this.prev = null;
    return result;
  }

  /**
   * Inserts segment directly after this node. This node must already be in a ring so that next is
   * non-null.
   */
  public final void push(Segment segment) {
    segment.getClass();
    segment.prev = this;
    segment.next = this.next;
    Segment nextSegment = this.next;
    nextSegment.getClass();
    nextSegment.prev = segment;
    this.next = segment;
  }

  /**
   * Marks this segment shared as well, so neither copy is compacted as a target. The copy is not
   * an owner, so writeTo rejects it as a target.
   */
  public final Segment share() {
    this.shared = true;
    return new Segment(this.data, this.pos, this.limit, true, false);
  }

  /**
   * Moves byteCount bytes from this segment's front onto the end of segment.
   */
  public final void writeTo(Segment segment, int byteCount) {
    segment.getClass();
    byte[] sinkData = segment.data;
    if (!segment.owner) {
      Intrinsics.throwIllegalState("only owner can write");
      return;
    }
    int limit = segment.limit;
    int newLimit = limit + byteCount;
    // Example: pos 5000, limit 8000, byteCount 1000. 9000 exceeds 8192, but 9000 − 5000 = 4000 fits,
    // so the data moves to 0..3000 and the write starts at 3000.
    if (newLimit > 8192) {
      // Compacting a shared array would move bytes that another segment still reads at its own pos
      // and limit.
      if (segment.shared) {
        RatingDebugPreferenceListener.failIllegalArgument();
        return;
      } else {
        int pos = segment.pos;
        if (newLimit - pos <= 8192) {
          // compact the target segment's data to the start of its array
          kotlin.collections.ArraysKt.copyInto(sinkData, sinkData, 0, pos, limit);
          segment.limit = segment.limit - segment.pos;
          segment.pos = 0;
          limit = segment.limit;
        } else {
          RatingDebugPreferenceListener.failIllegalArgument();
          return;
        }
      }
    }
    // byteCount is not checked against this segment's limit. Callers must keep it at most limit −
    // pos.
    kotlin.collections.ArraysKt.copyInto(this.data, sinkData, limit, this.pos, this.pos + byteCount);
    segment.limit += byteCount;
    this.pos += byteCount;
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
    }
  }
}
