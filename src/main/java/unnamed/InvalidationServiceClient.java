/*
 * Connects a named client to a multi-instance invalidation service and keeps its table observer
 * registered in a shared InvalidationRegistry while bound. The bound flag starts true, meaning the
 * client is ready to bind. bind flips it to false and unbind flips it back, so repeated calls of
 * either are no-ops. Map updates happen under registry.lock. Only a newly added or actually
 * removed observer updates the registry's per-table state.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.util.Log;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

public final class InvalidationServiceClient {

   /**
    * Inverted meaning: true means not currently bound. Check this before adding code that reads
    * the flag.
    */
   public final AtomicBoolean bound;
   public final InvalidationRegistry config;
   public final CoroutineScope scope;
   public final SharedEmitter events;
   public final KeysChangeListener callback;
   public final ServiceConnectionImpl connection;
   public final String name;
   public final InvalidationObserver observer;
   public final Context appContext;
   /**
    * Stays null until it is assigned elsewhere; unbind skips unregistering while it is null.
    */
   public InvalidationService service;
   public int clientVersion;

   public InvalidationServiceClient(Context context, String str, InvalidationRegistry invalidationRegistry) {
      this.name = str;
      this.config = invalidationRegistry;
      this.appContext = context.getApplicationContext();
      this.scope = invalidationRegistry.database.coroutineScope;
      this.bound = new AtomicBoolean(true);
      this.events = ChannelFactory.create(0, 0, BufferOverflow.SUSPEND);
      this.observer = new InvalidationObserver(this, invalidationRegistry.tables);
      this.callback = new KeysChangeListener(this);
      this.connection = new ServiceConnectionImpl(this, 0);
   }

   public final void bind(Intent intent) {
      // compareAndSet lets exactly one caller proceed per bind cycle, even when threads race.
      if(this.bound.compareAndSet(true, false)) {
         // Flag value 1 is Context.BIND_AUTO_CREATE.
         this.appContext.bindService(intent, this.connection, 1);
         InvalidationRegistry.Observer observer = this.observer;
         InvalidationRegistry registry = this.config;
         Map observerMap = registry.observerMap;
         SetLoader lookup = registry.tableIdLookup;
         // Validation returns parallel arrays of table names and table ids for the observer's
         // tables.
         Pair validated = lookup.validateTableNames(observer.validatedTableNames);
         String[] tableNames = (String[])validated.first;
         int[] tableIds = (int[])validated.second;
         ObserverWrapper wrapper = new ObserverWrapper(observer, tableIds, tableNames);
         ReentrantLock lock = registry.lock;
         lock.lock();
         ObserverWrapper previous;
         // Adds the observer only when it isn't registered yet
         try {
            previous = observerMap.containsKey(observer) ? (ObserverWrapper)MapFactory.getValue(observerMap, observer) : (ObserverWrapper)observerMap.put(observer, wrapper);
         } finally {
            lock.unlock();
         }

         // Table state is updated only when the observer was not already in the map, so
         // re-registering does not count its tables twice.
         if(previous == null) {
            lookup.tableStates.onObserverAdded(tableIds);
         }
      }

   }

   public final void unbind() {
      // Only succeeds after a successful bind, so a stray unbind leaves the registry and the
      // service connection untouched.
      if(this.bound.compareAndSet(false, true)) {
         InvalidationRegistry.Observer observer = this.observer;
         InvalidationRegistry registry = this.config;
         ReentrantLock lock = registry.lock;
         lock.lock();

         ObserverWrapper wrapper;
         try {
            wrapper = (ObserverWrapper)registry.observerMap.remove(observer);
         } finally {
            lock.unlock();
         }

         if(wrapper != null) {
            SetLoader lookup = registry.tableIdLookup;
            int[] tableIds = wrapper.tableIds;
            // When onObserverRemoved reports true, a SourceDrainJob for the registry runs
            // synchronously before unbinding continues.
            if(lookup.tableStates.onObserverRemoved(tableIds)) {
               SourceDrainJob job = new SourceDrainJob(registry, null);
               // Thread.interrupted clears any pending interrupt so runBlocking starts without
               // one, and the finally block restores the interrupt afterwards.
               boolean wasInterrupted = Thread.interrupted();
               try {
                  SupportUtils.runBlocking(new SuspendLambda2(job, null, 6));
               } finally {
                  if(wasInterrupted) {
                     Thread.currentThread().interrupt();
                  }
               }
            }
         }

         try {
            InvalidationService service = this.service;
            if(service != null) {
               service.unregisterCallback(this.callback, this.clientVersion);
            }
         } catch (RemoteException e) {
            Log.w("ROOM", "Cannot unregister multi-instance invalidation callback", e);
         }

         this.appContext.unbindService(this.connection);
      }

   }

}
