/*
 * Registers the common mod entry point, whose initializer does nothing.
 */
package org.oblebex.whereAmI;

import net.fabricmc.api.ModInitializer;

public class WhereAmI implements ModInitializer {
    @Override
    public void onInitialize(){
    }
}
