// Stand-in for Fabric Loader: the config folder is config under the game's working directory.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public class FabricLoader {
    public static FabricLoader getInstance() { return new FabricLoader(); }
    public Path getConfigDir() { return Path.of("config"); }
}
