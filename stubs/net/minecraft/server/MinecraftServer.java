// Stand-in for Minecraft, which no registry serves.
package net.minecraft.server;

import java.io.File;

public class MinecraftServer {
    private final File directory;

    public MinecraftServer(File directory) {
        this.directory = directory;
    }

    public File func_71238_n() {
        return directory;
    }
}
