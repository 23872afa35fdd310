// Stand-in of pCore's main class: it only has to be there and enabled.
package im.featuredepic.p.core;

import org.bukkit.plugin.java.JavaPlugin;

public class PCore extends JavaPlugin {
}
