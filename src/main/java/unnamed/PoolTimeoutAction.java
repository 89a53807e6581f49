/*
 * Function0 whose behaviour is chosen by kind. Kind 0 builds a timeout report for a
 * ConnectionPools target and throws it as an SQLException. Any other kind passes the target and
 * the readOnly flag to com.inmobi.media.ej.a and returns its result.
 */
package unnamed;

import android.database.SQLException;
import kotlin.jvm.functions.Function0;

public final class PoolTimeoutAction implements Function0 {
    public final int kind;
    public final Object target;
    public final boolean readOnly;

    public PoolTimeoutAction(Object obj, boolean z, int i) {
        this.kind = i;
        this.target = obj;
        this.readOnly = z;
    }

    @Override
    public final Object invoke() {
        boolean z = this.readOnly;
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                ConnectionPools pools = (ConnectionPools) obj;
                String str = "writer";
                // readOnly picks the wording: true reports a reader connection and false a writer
                // connection.
                String str2 = z ? "reader" : str;
                StringBuilder sb = new StringBuilder();
                sb.append("Timed out attempting to acquire a " + str2 + " connection.");
                sb.append("\n\nWriter pool:\n");
                // The report lists the writer pool's state before the reader pool's, each written
                // by appendState into the same builder.
                pools.writerPool.appendState(sb);
                sb.append("Reader pool:");
                sb.append('\n');
                pools.readerPool.appendState(sb);
                String sb2 = sb.toString();
                // The SQLException raised here is propagated to the caller.
                try {
                    TextReader.throwSqlException(5, sb2);
                    throw null;
                } catch (SQLException e) {
                    throw e;
                }
            default:
                com.inmobi.media.ej ejVar = (com.inmobi.media.ej) obj;
                return com.inmobi.media.ej.a(ejVar, z);
        }
    }
}
