/*
 * Holds the two output format strings as static fields, which a YACL handler saves to and loads
 * from whereAmI.json in the Fabric config directory as JSON5. The two factory methods build string
 * options bound to those same fields. The settings screen shows these options and calls the
 * handler to save, the client initializer calls it to load, and the mixin reads the fields
 * directly when copying coordinates.
 */
package org.oblebex.whereAmI.client;

import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.OptionDescription;
import dev.isxander.yacl3.api.controller.StringControllerBuilder;
import dev.isxander.yacl3.config.v2.api.ConfigClassHandler;
import dev.isxander.yacl3.config.v2.api.SerialEntry;
import dev.isxander.yacl3.config.v2.api.serializer.GsonConfigSerializerBuilder;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

@Environment(EnvType.CLIENT)
public class Config {
    @SerialEntry public static String playerStringOption = "";
    @SerialEntry public static String blockStringOption = "";
    public static ConfigClassHandler<Config> HANDLER = ConfigClassHandler.createBuilder(Config.class)
            .id(class_2960.method_60655("whereami", "whereami-config"))
            .serializer(config -> GsonConfigSerializerBuilder.create(config)
                    .setPath(FabricLoader.getInstance().getConfigDir().resolve("whereAmI.json"))
                    .setJson5(true)
                    .build())
            .build();
    /**
     * Builds a new option on each call; its getter and setter read and write playerStringOption,
     * and "%d %d %d" is given as the default value.
     */
    public static Option<String> playerStringOutput() {
        return Option.<String>createBuilder()
                .name(class_2561.method_43470("Player position output format"))
                .description(OptionDescription.of(class_2561.method_43470("""
                        Format of the output for player position coordinates.
                                                
                        Use three `%d`s to denote the coordinates.
                        
                        Example: /tppos %d %d %d
                        
                        If setup incorrectly, it will default to `%d %d %d`.""")))
                .binding("%d %d %d", () -> playerStringOption, newVal -> playerStringOption = newVal)
                .controller(StringControllerBuilder::create)
                .build();
    }
    /**
     * Works like playerStringOutput but is bound to blockStringOption, which the mixin uses when
     * the copied coordinates belong to a targeted block.
     */
    public static Option<String> blockStringOutput() {
        return Option.<String>createBuilder()
                .name(class_2561.method_43470("Target block position output format"))
                .description(OptionDescription.of(class_2561.method_43470("Format of the output for target block position coordinates.")))
                .binding("%d %d %d", () -> blockStringOption, newVal -> blockStringOption = newVal)
                .controller(StringControllerBuilder::create)
                .build();
    }
}
