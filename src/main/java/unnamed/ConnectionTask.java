/*
 * Named task whose every run sends one ping through the connection writer. An IOException closes
 * the connection, passing PROTOCOL_ERROR twice plus the exception, and both paths return -1.
 */
package unnamed;

import java.io.IOException;

public final class ConnectionTask extends BaseTask {
    public final Connection connection;

    public ConnectionTask(String name, boolean daemon, Connection connection) {
        super(name, daemon);
        this.connection = connection;
    }

    @Override
    public final long runOnce() {
        Connection connection = this.connection;
        connection.getClass();
        try {
            connection.writer.ping(2, 0, false);
            return -1L;
        } catch (IOException e) {
            a61 errorCode = a61.PROTOCOL_ERROR;
            connection.close(errorCode, errorCode, e);
            return -1L;
        }
    }
}
