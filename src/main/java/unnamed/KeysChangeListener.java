/*
 * Receives changed keys, null-checks the array, then gives Analytics.launch the client's scope and
 * a MultiCaseSuspendLambda built from the keys, the client, null and 2.
 */
package unnamed;

public final class KeysChangeListener extends AidlStubBase {
    public final InvalidationServiceClient scope;

    @Override
    public final void onKeysChanged(String[] keys) {
        keys.getClass();
        InvalidationServiceClient client = this.scope;
        Analytics.launch(client.scope, null, new MultiCaseSuspendLambda(keys, client, null, 2), 3);
    }

    public KeysChangeListener(InvalidationServiceClient scope) {
        this.scope = scope;
    }
}
