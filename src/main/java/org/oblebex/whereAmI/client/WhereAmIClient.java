/*
 * Client entry point; at startup it loads the saved format strings from the config file into
 * Config's static fields through Config.HANDLER.
 */
package org.oblebex.whereAmI.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_304;

@Environment(EnvType.CLIENT)
public class WhereAmIClient implements ClientModInitializer {
    private static class_304 keyBinding;
    public static final String modId = "where-am-i";
    @Override
    public void onInitializeClient(){
        Config.HANDLER.load();
    }
}
