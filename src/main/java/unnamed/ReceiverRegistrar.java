/*
 * Two roles share the two Object fields, and the constructor used decides which one works. In the
 * receiver role, host is a HostBridge whose context registers a ForwardingReceiver kept in
 * callback, using the filter a subclass supplies. In the menu role, callback holds a Context, and
 * host becomes a MenuItemMap that caches one wrapper per SupportMenuItem.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.view.MenuItem;

public abstract class ReceiverRegistrar
{
    public Object callback;
    public Object host;

    /**
     * Menu role: callback holds the Context that wrapMenuItem passes to new wrappers, and host
     * starts null.
     */
    public ReceiverRegistrar(Context ctx)
    {
        callback = ctx;
    }

    /**
     * Receiver role: host holds the HostBridge whose context registers receivers. callback stays
     * null until registerReceiver creates one.
     */
    public ReceiverRegistrar(HostBridge h)
    {
        host = h;
    }

    public abstract IntentFilter intentFilter();

    public void unregister()
    {
        ForwardingReceiver fwd = (ForwardingReceiver)callback;
        if(fwd != null)
        {
            // An IllegalArgumentException from unregistering is ignored, and callback is cleared
            // either way, so the next registration builds a new receiver.
            try
            {
                ((HostBridge)host).context.unregisterReceiver(fwd);
            } catch(IllegalArgumentException ignored) {}
            callback = null;
        }
    }

    public MenuItem wrapMenuItem(MenuItem menuitem)
    {
        MenuItem wrapped;
        if(menuitem instanceof SupportMenuItem)
        {
            SupportMenuItem supportmenuitem = (SupportMenuItem)menuitem;
            // The map is created on the first wrap. From then on each SupportMenuItem maps to one
            // wrapper, which later calls reuse.
            if(host == null)
                host = new MenuItemMap();
            wrapped = (MenuItem)((MenuItemMap)host).get(supportmenuitem);
            if(wrapped == null)
            {
                wrapped = new MenuItemWrapperImpl((Context)callback, supportmenuitem);
                ((MenuItemMap)host).put(supportmenuitem, wrapped);
            }
        }
        else
        {
            // Other menu items pass through unwrapped.
            wrapped = menuitem;
        }
        return wrapped;
    }

    public abstract void register();

    public void registerReceiver()
    {
        // Unregistering first keeps a receiver from being registered twice. With a filter that has
        // no actions, nothing is registered afterward.
        unregister();
        IntentFilter intentfilter = intentFilter();
        if(intentfilter.countActions() != 0)
        {
            ForwardingReceiver fwd = (ForwardingReceiver)callback;
            if(fwd == null)
            {
                fwd = new ForwardingReceiver(this, 0);
                callback = fwd;
            }
            ((HostBridge)host).context.registerReceiver(fwd, intentfilter);
        }
    }
}
