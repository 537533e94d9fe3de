// Stand-in for the game and Fabric Loader, driven by commands on standard input, one a line.
package net.minecraft.client.main;

import com.google.gson.*;
import com.terraformersmc.modmenu.api.ModMenuApi;
import dev.isxander.yacl3.api.*;
import java.io.*;
import java.util.*;
import net.fabricmc.api.*;
import net.minecraft.*;
import org.lwjgl.glfw.GLFW;
import org.oblebex.whereAmI.client.mixin.WhereAmIMixin;

/**
 * Here main ignores its arguments, creates the entrypoints listed in fabric.mod.json itself, then
 * acts on standard-input lines (player, look, press, release, config, reset) and prints clipboard
 * changes. The game's own main parses launch options and starts the client.
 */
public class Main {
    public static void main(String[] args) throws Exception {
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(
                Main.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject().getAsJsonObject("entrypoints");
        for (JsonElement name : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(name)).onInitialize();
        for (JsonElement name : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(name)).onInitializeClient();
        ModMenuApi modMenu = (ModMenuApi) create(entrypoints.getAsJsonArray("modmenu").get(0));

        class_310 client = new class_310();
        client.inputInjection = new WhereAmIMixin() {
            public class_9443 method_58476() { return client.method_58476(); }
        }::onHandleInputEvents;
        long window = client.method_22683().method_4490();
        String clipboard = GLFW.glfwGetClipboardString(window);

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.split(" ", 3), xyz = line.split(" ");
            switch (words[0]) {
                case "player" -> client.field_1724 = new class_746(number(xyz[1]), number(xyz[2]), number(xyz[3]));
                case "look" -> client.field_1765 = xyz.length < 4 ? new class_3965(class_239.class_240.field_1333, null)
                        : new class_3965(class_239.class_240.field_1332,
                                new class_2338((int) number(xyz[1]), (int) number(xyz[2]), (int) number(xyz[3])));
                case "press", "release" -> {
                    class_3675.held = words[0].equals("press") ? Set.of(GLFW.GLFW_KEY_F3, GLFW.GLFW_KEY_C) : Set.of();
                    client.method_1508();
                    if (!Objects.equals(clipboard, clipboard = GLFW.glfwGetClipboardString(window))) {
                        System.out.println("[CLIPBOARD] " + clipboard);
                    }
                }
                case "config", "reset" -> {
                    var screen = (YetAnotherConfigLib.Screen) modMenu.getModConfigScreenFactory().create(new class_437());
                    Option<String> option = (Option<String>) screen.options().get((int) number(words[1]));
                    if (words[0].equals("config")) option.requestSet(words[2]);
                    else option.requestSetDefault();
                    screen.save();
                    System.out.println(screen);
                }
            }
        }
        GLFW.glfwTerminate();
    }

    private static double number(String text) {
        return Double.parseDouble(text);
    }

    private static Object create(JsonElement className) throws ReflectiveOperationException {
        return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
    }
}
