// Stand-in for Forge, which no registry serves.
package net.minecraftforge.fml;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public enum LogicalSidedProvider {
    WORKQUEUE;

    public Object get(LogicalSide side) {
        return side == LogicalSide.SERVER ? ServerLifecycleHooks.getCurrentServer() : Minecraft.func_71410_x();
    }
}
