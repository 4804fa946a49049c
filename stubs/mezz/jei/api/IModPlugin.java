// Stand-in for JEI's IModPlugin.
package mezz.jei.api;

public interface IModPlugin {
    void register(IModRegistry registry);
}
