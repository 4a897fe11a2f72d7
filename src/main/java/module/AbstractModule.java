/*
 * Base for Glide library modules that also implement ModuleInitializer.
 */
package module;

import com.bumptech.glide.module.LibraryGlideModule;

@SuppressWarnings("deprecation")
public abstract class AbstractModule extends LibraryGlideModule implements ModuleInitializer { }
