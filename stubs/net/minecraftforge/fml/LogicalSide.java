// Stand-in for Forge, which no registry serves.
package net.minecraftforge.fml;

public enum LogicalSide {
    CLIENT, SERVER
}
