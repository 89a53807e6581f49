/*
 * Classifies each class as type 2 when generated _LifecycleAdapter constructors are found for it
 * or its LifecycleListener supertypes, and as type 1 otherwise, memoizing the answer.
 * resolveAdapterType stores the code in adapterTypeCache and, for type 2, stores the constructors
 * to use in constructorsByClass. A class's list comes from its own generated adapter or, failing
 * that, from the lists of its listener superclass and interfaces, resolved recursively.
 * instantiate builds an adapter from one such constructor.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public abstract class LifecycleAdapterRegistry {
   public static final HashMap adapterTypeCache = new HashMap<>();
   /**
    * Filled only when the result is 2, so every type-2 class, including supertypes read below, has
    * an entry here.
    */
   public static final HashMap constructorsByClass = new HashMap<>();

   public static void instantiate(Constructor constructor, LifecycleListener listener) {
      try {
         Object adapter = constructor.newInstance(listener);
         TypeChecks.reportUnexpected(adapter);
         throw null;
      } catch (IllegalAccessException e) {
         throw new RuntimeException(e);
      } catch (InstantiationException e) {
         throw new RuntimeException(e);
      } catch (InvocationTargetException e) {
         throw new RuntimeException(e);
      }
   }

   public static int resolveAdapterType(Class klass) {
      HashMap cache = adapterTypeCache;
      Integer cached = (Integer)cache.get(klass);
      if (cached != null) {
         return cached;
      }

      String canonicalName = klass.getCanonicalName();
      int result = 1;
      // A class without a canonical name, such as an anonymous or local class, skips the lookup
      // and is type 1.
      if (canonicalName != null) {
         int index = 0;
         List constructors = null;
         AccessibleObject generatedConstructor;
         try {
            Package classPackage = klass.getPackage();
            String fullName = klass.getCanonicalName();
            String packageName;
            if (classPackage != null) {
               packageName = classPackage.getName();
            } else {
               packageName = "";
            }

            // With package pkg and class pkg.Outer.Inner this leaves Outer.Inner, so the lookup
            // below is pkg.Outer_Inner_LifecycleAdapter.
            if (packageName.length() != 0) {
               fullName = fullName.substring(packageName.length() + 1);
            }

            // generated adapters are named after the class with dots replaced by underscores
            String adapterName = StringMatchers.replace(fullName, ".", "_").concat("_LifecycleAdapter");
            // The adapter must declare a constructor taking exactly this class; it is made
            // accessible so a non-public one can still be invoked.
            generatedConstructor = Class.forName(packageName.length() != 0 ? packageName + "." + adapterName : adapterName).getDeclaredConstructor(klass);
            if (!generatedConstructor.isAccessible()) {
               generatedConstructor.setAccessible(true);
            }
         } catch (ClassNotFoundException e) {
            generatedConstructor = null;
         } catch (NoSuchMethodException e) {
            ExceptionWrapper.rethrow(e);
            return 0;
         }

         HashMap constructorMap = constructorsByClass;
         if (generatedConstructor != null) {
            constructorMap.put(klass, CollectionHelpers.listOf(generatedConstructor));
            result = 2;
         } else if (!CallbackInfoCache.INSTANCE.hasCallbacks(klass)) {
            Class superclass = klass.getSuperclass();
            if (superclass != null && LifecycleListener.class.isAssignableFrom(superclass)) {
               // A type-1 listener superclass forces this class to type 1; otherwise its list is
               // copied as the start of this one.
               if (resolveAdapterType(superclass) == 1) {
                  cache.put(klass, result);
                  return result;
               }

               Object superConstructors = constructorMap.get(superclass);
               constructors = new ArrayList<>((Collection)superConstructors);
            }

            Class[] interfaces = klass.getInterfaces();
            int length = interfaces.length;
            for (; index < length; index++) {
               Class intrface = interfaces[index];
               if (intrface != null && LifecycleListener.class.isAssignableFrom(intrface)) {
                  // Interfaces follow the same rule, and their lists are appended in getInterfaces
                  // order after any superclass list.
                  if (resolveAdapterType(intrface) == 1) {
                     cache.put(klass, result);
                     return result;
                  }

                  if (constructors == null) {
                     constructors = new ArrayList<>();
                  }

                  Object interfaceConstructors = constructorMap.get(intrface);
                  constructors.addAll((Collection)interfaceConstructors);
               }
            }

            // Type 2 only if some supertype contributed a list; with no listener supertypes the
            // class stays type 1.
            if (constructors != null) {
               constructorMap.put(klass, constructors);
               result = 2;
            }
         }
      }

      cache.put(klass, result);
      return result;
   }
}
