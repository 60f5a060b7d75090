// Stand-in for Minecraft, which no registry serves.
package net.minecraft.client;

import java.io.File;

public class Minecraft {
    /** The running client, or null. */
    public static Minecraft instance;
    /** True on a dedicated server: no client classes. */
    public static boolean dedicated;
    /** The game directory. */
    public final File field_71412_D;

    public Minecraft(File gameDir) {
        field_71412_D = gameDir;
    }

    public static Minecraft func_71410_x() {
        if (dedicated) throw new NoClassDefFoundError("net/minecraft/client/Minecraft");
        return instance;
    }
}
