// Stand-in for the game's window: a hidden GLFW window, whose handle the clipboard calls take.
package net.minecraft;

import static org.lwjgl.glfw.GLFW.*;

public class class_1041 {
    private final long handle;

    public class_1041() {
        glfwInitHint(GLFW_PLATFORM, GLFW_PLATFORM_X11);
        glfwInit();
        glfwWindowHint(GLFW_VISIBLE, GLFW_FALSE);
        glfwWindowHint(GLFW_CLIENT_API, GLFW_NO_API);
        handle = glfwCreateWindow(1, 1, "Minecraft", 0, 0);
    }

    public long method_4490() { return handle; }
}
