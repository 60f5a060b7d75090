/*
 * Tests OpenEEPROMMod against the stubbed host. The first test lays out EEPROM folders under a
 * server directory, posts the common setup event through the stub bus and checks what reached the
 * Items registry. The second checks which folder getBaseFolder picks when no server is set. Both
 * tests assign static stub fields first, because the mod's results change with those fields.
 */
package pelrelin.gml;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.TreeSet;
import li.cil.oc.api.Items;
import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.server.ServerLifecycleHooks;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class OpenEEPROMModTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private void write(File dir, String path, String text) throws Exception {
        // Each EEPROM file lives under mods/openeeprom/lua/<path> of the given base folder, and
        // mkdirs creates the per-EEPROM subfolder first.
        File f = new File(dir, "mods/openeeprom/lua/" + path);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), text.getBytes());
    }

    @Test
    public void setupOnServerRegistersTheServersEEPROMs() throws Exception {
        // Only the server folder gets files, so the expected registrations show that its folder is
        // used when a server is set.
        File server = tmp.newFolder(), client = tmp.newFolder();
        write(server, "a/.eeprom.cfg", "name=Boot\nisReadOnly=false\n");
        write(server, "a/code.lua", "print(1)");
        // Folder c (code, no config) and folder d (config, no code) are expected to be skipped,
        // while b's empty config still registers under its folder name as read-only.
        write(server, "b/.eeprom.cfg", "");
        write(server, "b/code.lua", "x");
        write(server, "c/code.lua", "y");
        write(server, "d/.eeprom.cfg", "");
        ServerLifecycleHooks.currentServer = new MinecraftServer(server);
        Minecraft.instance = new Minecraft(client);
        // EEPROMS is static, so registrations from earlier runs are cleared first.
        Items.EEPROMS.clear();
        new OpenEEPROMMod();
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
        // A TreeSet sorts the keys, so the check ignores registration order.
        assertEquals("[Boot, b]", new TreeSet<>(Items.EEPROMS.keySet()).toString());
        Object[] boot = Items.EEPROMS.get("Boot"), b = Items.EEPROMS.get("b");
        assertArrayEquals("print(1)".getBytes(), (byte[]) boot[0]);
        assertArrayEquals(new byte[255], (byte[]) boot[1]);
        assertEquals(false, boot[2]);
        assertEquals(true, b[2]);
    }

    @Test
    public void baseFolderWithoutServerIsTheClientsOrTheWorkingOne() throws Exception {
        File client = tmp.newFolder();
        ServerLifecycleHooks.currentServer = null;
        Minecraft.instance = new Minecraft(client);
        assertEquals(client.toPath(), OpenEEPROMMod.getBaseFolder());
        Minecraft.instance = null;
        // With neither a server nor a client instance, an IllegalStateException is expected.
        assertThrows(IllegalStateException.class, OpenEEPROMMod::getBaseFolder);
        // dedicated makes the stub's client accessor throw NoClassDefFoundError, and getBaseFolder
        // then falls back to the working directory.
        Minecraft.dedicated = true;
        assertEquals(new File(".").toPath(), OpenEEPROMMod.getBaseFolder());
        // Reset the static flag so later tests see a client again.
        Minecraft.dedicated = false;
    }
}
