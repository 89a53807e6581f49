/*
 * A one-method callback that receives a Menu2, named for menu creation.
 */
package unnamed;

public interface MenuCallback {
    void onMenuCreated(Menu2 menu2);
}
