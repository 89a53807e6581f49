package unnamed;

/**
 * State holding thread owner.
 */
public final class ThreadOwnerHolder {

  public volatile Thread owner;
  public volatile ThreadOwnerHolder next;

  /**
   * Records the constructing thread as owner.
   */
  public ThreadOwnerHolder() {
    OwnerRegistry.HELPER.putThread(this, Thread.currentThread());
  }

  // Creates a holder without recording the current thread.
  public ThreadOwnerHolder(int i) {
  }

  /**
   * Shared instance built without recording any thread.
   */
  public static final ThreadOwnerHolder EMPTY = new ThreadOwnerHolder(0);
}
