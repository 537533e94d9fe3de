/*
 * Gives Mod Menu a factory for the settings screen. Each time the screen is opened, it builds a
 * YACL screen with one category and one group holding the player and block format options from
 * Config. Saving calls Config.HANDLER.save, which writes the bound static fields to the config
 * file. The parent screen is passed to generateScreen.
 */
package org.oblebex.whereAmI.client;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.OptionGroup;
import dev.isxander.yacl3.api.YetAnotherConfigLib;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;

@Environment(EnvType.CLIENT)
public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // Fresh Option objects are built for each screen, but all of them bind to the same static
        // fields in Config.
        return parent -> YetAnotherConfigLib.createBuilder()
                .title(class_2561.method_43470("Mod Configuration"))
                .category(ConfigCategory.createBuilder()
                        .name(class_2561.method_43470("General Settings"))
                        .group(OptionGroup.createBuilder()
                                .name(class_2561.method_43470("Output Formats"))
                                .option(Config.playerStringOutput())
                                .option(Config.blockStringOutput())
                                .build())
                        .build())
                .save(Config.HANDLER::save)
                .build()
                .generateScreen(parent);
    }
}
