// Stand-in for Forge, which no registry serves.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent {
}
