/*
 * Injects into handleInputEvents of class_310 to copy coordinates when F3 and C are held together.
 * It polls both keys through GLFW and acts on the first call that sees the combination. At that
 * point updateCoords picks either the rounded position of field_1724 or the targeted block's
 * position. The result is shown as a message and placed on the clipboard, using the configured
 * format if validateString accepts it. The fields keysPressed and coordinates persist between
 * calls: the first makes a held combination act only once, and the second lets repeated presses
 * without moving alternate between the two positions.
 */
package org.oblebex.whereAmI.client.mixin;

import java.util.Arrays;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_3965;
import net.minecraft.class_9443;

import org.oblebex.whereAmI.client.Config;
import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_310.class)
public abstract class WhereAmIMixin {
    @Shadow
    public abstract class_9443 method_58476();
    /**
     * True from the call that copied until a call sees the combination released; while it is true,
     * further calls do nothing.
     */
    @Unique private boolean keysPressed = false;
    /**
     * An Object array, so it can be passed straight to String.format as varargs; it holds boxed
     * Integers that are kept for comparison on the next press.
     */
    @Unique private Object[] coordinates = {0, 0, 0};
    /**
     * Runs before each KeyBinding.wasPressed call inside handleInputEvents, so it may fire several
     * times in one call; cancellable lets a handled press stop the rest of that method.
     */
    @Inject(method = "handleInputEvents", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/option/KeyBinding;wasPressed()Z"), cancellable = true)
    public void onHandleInputEvents(CallbackInfo ci) {
        // Key state is read straight from the window, so the combination is seen on every injected
        // call while it is held, which is why keysPressed is needed.
        boolean f3Pressed = class_3675.method_15987(class_310.method_1551().method_22683().method_4490(), GLFW.GLFW_KEY_F3);
        boolean cPressed = class_3675.method_15987(class_310.method_1551().method_22683().method_4490(), GLFW.GLFW_KEY_C);
        // With field_1724 null there is no position to read; returning here leaves keysPressed
        // unchanged.
        if(class_310.method_1551().field_1724 == null){
            return;
        }
        if (f3Pressed && cPressed) {
            // If the keys are still held from the last press, do nothing.
            if (keysPressed) {
                return;
            }
            // A false result means the rounded position of field_1724 was stored; true means a
            // block position was stored.
            if(!updateCoords()){
                class_310.method_1551().field_1724.method_43496(class_2561.method_43470(String.format("Player position coordinates: %d %d %d", coordinates)));
                // A format without exactly three "%d", or not valid, is replaced by "%d %d %d" on the clipboard.
                if(!validateString(Config.playerStringOption)){
                    GLFW.glfwSetClipboardString(class_310.method_1551().method_22683().method_4490(), String.format("%d %d %d", coordinates));
                    keysPressed = true;
                    // Returning here skips ci.cancel() below, so the rest of handleInputEvents
                    // still runs for this call.
                    return;
                }
                GLFW.glfwSetClipboardString(class_310.method_1551().method_22683().method_4490(), String.format(Config.playerStringOption, coordinates));
            }else{
                class_310.method_1551().field_1724.method_43496(class_2561.method_43470(String.format("Target block position coordinates: %d %d %d", coordinates)));
                if(!validateString(Config.blockStringOption)){
                    GLFW.glfwSetClipboardString(class_310.method_1551().method_22683().method_4490(), String.format("%d %d %d", coordinates));
                    keysPressed = true;
                    return;
                }
                GLFW.glfwSetClipboardString(class_310.method_1551().method_22683().method_4490(), String.format(Config.blockStringOption, coordinates));
            }
            // Cancel the method from being executed
            ci.cancel();
            // Set the flag since keys have been pressed
            keysPressed = true;
        } else {
            // Reset the flag once the keys are no longer pressed
            keysPressed = false;
        }
    }
    // Stores the player position, or the targeted block position if the player has not moved
    // since the last call; returns true only in the latter case.
    @Unique
    public boolean updateCoords(){
        // Each component is rounded to the nearest integer, for example 10.4, 64.0 and -3.6 become
        // 10, 64 and -4, then boxed so that Arrays.equals compares values.
        Object[] newCoords = {(int) Math.round (class_310.method_1551().field_1724.method_23317()), (int) Math.round (class_310.method_1551().field_1724.method_23318()), (int) Math.round (class_310.method_1551().field_1724.method_23321())};
        // Matches when nothing moved since the last stored position; the initial {0, 0, 0} also
        // matches a first press at rounded 0, 0, 0.
        if(Arrays.equals(newCoords, coordinates)){
            // Without a class_3965 hit, the stored coordinates stay as they were and the same
            // position is copied again.
            if(class_310.method_1551().field_1765.method_17783() == class_239.class_240.field_1333
                    || !(class_310.method_1551().field_1765 instanceof class_3965)){
                return false;
            }
            // Overwrites the shared array, so the next press compares the current position against
            // this block position and usually switches back.
            class_2338 blockPos = ((class_3965) class_310.method_1551().field_1765).method_17777();
            coordinates[0] = blockPos.method_10263();
            coordinates[1] = blockPos.method_10264();
            coordinates[2] = blockPos.method_10260();
            return true;
        }else{
            coordinates[0] = (int) Math.round (class_310.method_1551().field_1724.method_23317());
            coordinates[1] = (int) Math.round (class_310.method_1551().field_1724.method_23318());
            coordinates[2] = (int) Math.round (class_310.method_1551().field_1724.method_23321());
            return false;
        }
    }
    /**
     * Accepts a format only if it contains exactly three literal "%d" and String.format succeeds
     * with the current coordinates.
     */
    @Unique private boolean validateString(String format){
        // A limit of -1 keeps trailing empty pieces, so a format ending in %d is still counted;
        // "/tppos %d %d %d" splits into four pieces, which gives 3.
        int count = format.split("%d", -1).length - 1;
        // Rejects bad specifiers, such as an unknown conversion or one that needs more than the
        // three supplied arguments.
        try{ String.format(format, coordinates); }catch(java.util.IllegalFormatException e){ return false; }
        return count == 3;
    }
}
