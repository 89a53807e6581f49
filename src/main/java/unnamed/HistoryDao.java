package unnamed;

/**
 * The history database, as the history manager and the saved calculator state are given it.
 */
public interface HistoryDao {
}
