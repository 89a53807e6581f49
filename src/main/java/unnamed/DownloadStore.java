/*
 * Contract for persisting download records. It covers setup and an existence check, bulk load and
 * save through a HashMap (one load variant also fills a SparseArray), adding or removing a single
 * record, and pruning by a long threshold.
 */
package unnamed;

import android.util.SparseArray;

import androidx.media3.database.DatabaseIOException;

import java.io.IOException;
import java.util.HashMap;

public interface DownloadStore {

    void initialize() throws DatabaseIOException;

    boolean exists() throws DatabaseIOException;

    void loadWithCategories(HashMap hashMap, SparseArray sparseArray) throws IOException;

    void loadAll(HashMap hashMap) throws IOException;

    void saveAll(HashMap hashMap) throws IOException;

    void putDownload(DownloadRecord downloadRecord, boolean flag);

    void removeDownload(DownloadRecord downloadRecord);

    void pruneBefore(long threshold);
}
