package module;

/**
 * Suppresses the deprecation warning that comes from implementing the deprecated
 * ModuleInitializer.
 */
@SuppressWarnings("deprecation")
public abstract class AbstractModule extends BaseModule implements ModuleInitializer { }
