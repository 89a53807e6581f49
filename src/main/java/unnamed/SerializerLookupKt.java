/*
 * Finds a serializer for a class by reflection, trying strategies in a fixed order and returning
 * the first non-null result. An enum with neither SerialWith nor SerialMarker gets an
 * EnumSerializer. Otherwise the lookup tries, in turn: a static Companion's serializer method, a
 * static INSTANCE singleton with one no-argument serializer(), an annotated nested container
 * object, and a nested $serializer singleton. It ends with a ClassSerializer when the class is
 * marked for one. The serializers passed in are forwarded only to the companion and container
 * methods. The result is null when nothing applies, and reflective exceptions are rethrown
 * unchecked.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public abstract class SerializerLookupKt {
    public static final Serializer findSerializer(StableKeyed kClass, Serializer... serializerArr) {
        try {
            Class javaClass = _JvmPlatformKt.toJavaClass(kClass);
            Serializer[] serializerArr2 = Arrays.copyOf(serializerArr, serializerArr.length);
            // Annotated enums skip this branch and continue down the chain, so they can end at the
            // ClassSerializer branch.
            if (javaClass.isEnum() && javaClass.getAnnotation(SerialWith.class) == null && javaClass.getAnnotation(SerialMarker.class) == null) {
                Object[] enumConstants = javaClass.getEnumConstants();
                String canonicalName = javaClass.getCanonicalName();
                return new EnumSerializer(canonicalName, (Enum[]) enumConstants);
            }
            Serializer[] serializerArr3 = Arrays.copyOf(serializerArr2, serializerArr2.length);
            Object companion = null;
            try {
                // A missing, non-static or inaccessible Companion field throws inside this try and
                // is swallowed, leaving companion null so the next strategy runs.
                Field declaredField = javaClass.getDeclaredField("Companion");
                declaredField.setAccessible(true);
                companion = declaredField.get(null);
            } catch (Throwable unused) {
            }
            Serializer serializer;
            if (companion == null) {
                serializer = null;
            } else {
                serializer = findSerializerOnObject(companion, Arrays.copyOf(serializerArr3, serializerArr3.length));
            }
            if (serializer != null) {
                return serializer;
            }
            String canonicalName2 = javaClass.getCanonicalName();
            Serializer serializer2 = null;
            // Classes in java. and kotlin. packages, and classes without a canonical name, skip
            // the INSTANCE lookup.
            if (canonicalName2 != null && !StringMatchers.startsWith(canonicalName2, "java.", false) && !StringMatchers.startsWith(canonicalName2, "kotlin.", false)) {
                Field[] declaredFields = javaClass.getDeclaredFields();
                int length = declaredFields.length;
                Field field = null;
                boolean found = false;
                int i = 0;
                // Exactly one static INSTANCE field of the class's own type is required.
                while (i < length) {
                    Field field2 = declaredFields[i];
                    if (Intrinsics.areEqual(field2.getName(), "INSTANCE") && Intrinsics.areEqual(field2.getType(), javaClass) && Modifier.isStatic(field2.getModifiers())) {
                        // A second match clears the chosen field and stops the loop, so duplicates
                        // count the same as no match.
                        if (found) {
                            field = null;
                            break;
                        }
                        found = true;
                        field = field2;
                    }
                    i++;
                }
                if (field != null) {
                    Object obj = field.get(null);
                    // getMethods lists public methods including inherited ones, so an inherited
                    // serializer() also qualifies.
                    Method[] methods = javaClass.getMethods();
                    int length2 = methods.length;
                    boolean foundMethod = false;
                    Method method = null;
                    int j = 0;
                    // Exactly one parameterless serializer() method is required.
                    while (j < length2) {
                        Method method2 = methods[j];
                        // The declared return type must be exactly Serializer; a method declared
                        // to return a subtype does not match.
                        if (Intrinsics.areEqual(method2.getName(), "serializer") && method2.getParameterTypes().length == 0 && Intrinsics.areEqual(method2.getReturnType(), Serializer.class)) {
                            if (foundMethod) {
                                method = null;
                                break;
                            }
                            foundMethod = true;
                            method = method2;
                        }
                        j++;
                    }
                    if (method != null) {
                        // The method is invoked on the singleton with no arguments; a result that
                        // is not a Serializer is ignored and the lookup continues.
                        Object invoke = method.invoke(obj, (Object[]) null);
                        if (invoke instanceof Serializer) {
                            serializer2 = (Serializer) invoke;
                        }
                    }
                }
            }
            if (serializer2 != null) {
                return serializer2;
            }
            Serializer[] serializerArr4 = Arrays.copyOf(serializerArr2, serializerArr2.length);
            // Only the first nested class in this array that carries SerializerContainer is used.
            Class[] declaredClasses = javaClass.getDeclaredClasses();
            int length3 = declaredClasses.length;
            Class cls = null;
            int i3 = 0;
            while (i3 < length3) {
                Class cls2 = declaredClasses[i3];
                if (cls2.getAnnotation(SerializerContainer.class) != null) {
                    cls = cls2;
                    break;
                }
                i3++;
            }
            Object container = null;
            if (cls != null) {
                String simpleName = cls.getSimpleName();
                try {
                    // The container instance is read from a static field of the outer class named
                    // after the nested class's simple name; any failure leaves container null.
                    Field declaredField2 = javaClass.getDeclaredField(simpleName);
                    declaredField2.setAccessible(true);
                    container = declaredField2.get(null);
                } catch (Throwable unused2) {
                    container = null;
                }
            }
            Serializer serializer3;
            // Falls back to the $serializer lookup when there is no container or when its
            // serializer method yields null.
            if (container == null || (serializer3 = findSerializerOnObject(container, Arrays.copyOf(serializerArr4, serializerArr4.length))) == null) {
                try {
                    Class[] declaredClasses2 = javaClass.getDeclaredClasses();
                    int length4 = declaredClasses2.length;
                    boolean foundClass = false;
                    Class cls3 = null;
                    int i4 = 0;
                    // Exactly one nested class named $serializer is required.
                    while (i4 < length4) {
                        Class cls4 = declaredClasses2[i4];
                        if (cls4.getSimpleName().equals("$serializer")) {
                            if (foundClass) {
                                cls3 = null;
                                break;
                            }
                            foundClass = true;
                            cls3 = cls4;
                        }
                        i4++;
                    }
                    Field field3;
                    Object obj2;
                    // getField sees only public fields and throws NoSuchFieldException instead of
                    // returning null; the catch turns that into a null result.
                    if (cls3 != null && (field3 = cls3.getField("INSTANCE")) != null) {
                        obj2 = field3.get(null);
                    } else {
                        obj2 = null;
                    }
                    serializer3 = obj2 instanceof Serializer ? (Serializer) obj2 : null;
                } catch (NoSuchFieldException unused3) {
                    serializer3 = null;
                }
            }
            if (serializer3 != null) {
                return serializer3;
            }
            SerialWith serialWith = (SerialWith) javaClass.getAnnotation(SerialWith.class);
            Serializer serializer4;
            // A ClassSerializer is built only when the class has SerialMarker or its SerialWith
            // names ClassSerializer itself; in every other case the whole lookup ends with null.
            if (!(javaClass.getAnnotation(SerialMarker.class) != null || (serialWith != null && KotlinClassFactory.getOrCreate(serialWith.with()).equals(KotlinClassFactory.getOrCreate(ClassSerializer.class))))) {
                serializer4 = null;
            } else {
                KotlinClassRef kClass2 = KotlinClassFactory.getOrCreate(javaClass);
                serializer4 = new ClassSerializer(kClass2);
            }
            return serializer4;
        } catch (Throwable undeclared) {
            // Checked reflection exceptions such as IllegalAccessException propagate as is.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Calls a method named serializer declared on the object's runtime class whose parameter count
     * equals the number of serializers given, each parameter typed Serializer; two serializers
     * look up serializer(Serializer, Serializer).
     */
    public static final Serializer findSerializerOnObject(Object obj, Serializer... serializerArr) {
        try {
            try {
                int length = serializerArr.length;
                Class[] parameterTypes;
                // With no serializers, the lookup targets the no-argument serializer().
                if (length == 0) {
                    parameterTypes = new Class[0];
                } else {
                    parameterTypes = new Class[length];
                    for (int i = 0; i < length; i++) {
                        parameterTypes[i] = Serializer.class;
                    }
                }
                // getDeclaredMethod ignores inherited methods, so the method must be declared on
                // the object's own class.
                Object invoke = obj.getClass().getDeclaredMethod("serializer", Arrays.copyOf(parameterTypes, parameterTypes.length))
                        .invoke(obj, Arrays.copyOf(serializerArr, serializerArr.length));
                if (invoke instanceof Serializer) {
                    return (Serializer) invoke;
                }
            } catch (NoSuchMethodException unused) {
            } catch (InvocationTargetException e) {
                // Rewraps the invoked method's own exception, using the cause's message when it
                // has one and the wrapper's message otherwise; a null cause rethrows the original
                // wrapper.
                Throwable cause = e.getCause();
                if (cause == null) {
                    throw e;
                }
                String message = cause.getMessage();
                throw new InvocationTargetException(cause, message == null ? e.getMessage() : message);
            }
            // Reached when no matching method exists or when it returned something other than a
            // Serializer.
            return null;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
