/*
 * Returns each received payload unchanged, consuming none of it.
 */
package unnamed;

public final class IdentityContentReceiver implements ReceiveContentBehavior {

    @Override
    public final ContentPayload onReceiveContent(ContentPayload payload) {
        return payload;
    }
}
