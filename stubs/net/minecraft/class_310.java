// Stand-in for the game client: its window, player, crosshair target and input tick.
package net.minecraft;

import java.util.function.Consumer;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class class_310 {
    private static class_310 instance;
    private final class_1041 window = new class_1041();
    public class_746 field_1724;
    public class_239 field_1765 = new class_3965(class_239.class_240.field_1333, null);
    public Consumer<CallbackInfo> inputInjection;

    public class_310() { instance = this; }
    public static class_310 method_1551() { return instance; }
    public class_1041 method_22683() { return window; }
    public class_9443 method_58476() { return null; }

    /** handleInputEvents, less the game's own handling that the mixin can cancel. */
    public void method_1508() { inputInjection.accept(new CallbackInfo("handleInputEvents", true)); }
}
