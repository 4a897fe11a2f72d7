package module;

import util.StringUtils;

import java.lang.reflect.InvocationTargetException;

@Deprecated
public final class ModuleLoader
{
    /**
     * Loads the named class and calls its no-argument constructor. It returns the object only if
     * it is a ModuleInitializer, and every failure ends in a RuntimeException.
     */
    public static ModuleInitializer instantiate(String clazz)
    {
        Object instance;
        try
        {
            // The variable holds the Class object until construction succeeds, which is what lets
            // the catch blocks below cast it back to Class.
            instance = Class.forName(clazz);
        }
        catch (ClassNotFoundException e)
        {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }
        try
        {
            instance = ((Class<?>) instance).getDeclaredConstructor().newInstance();
        }
        catch (InstantiationException e)
        {
            throwInstantiationError(((Class<?>) instance), e);
        }
        catch (IllegalAccessException e)
        {
            throwInstantiationError(((Class<?>) instance), e);
        }
        catch (NoSuchMethodException e)
        {
            throwInstantiationError(((Class<?>) instance), e);
        }
        catch (InvocationTargetException e)
        {
            throwInstantiationError(((Class<?>) instance), e);
        }
        // Rejects classes that load and construct but do not implement ModuleInitializer.
        if (!(instance instanceof ModuleInitializer)) {
            throw new RuntimeException(StringUtils.format("Expected instanceof GlideModule, but found: ", instance));
        }
        return (ModuleInitializer)instance;
    }

    /**
     * Always throws. Callers still need their own flow after it, because the compiler sees a void
     * method.
     */
    public static void throwInstantiationError(Class<?> clazz, ReflectiveOperationException e)
    {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz, e);
    }
}
