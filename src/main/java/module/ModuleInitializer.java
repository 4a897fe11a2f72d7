/*
 * Deprecated contract for a module that sets itself up through initialize().
 */
package module;

@Deprecated
public interface ModuleInitializer
{
    void initialize();
}
