/*
 * Registers subfolders of mods/openeeprom/lua, under the game's base folder, as EEPROMs during
 * common setup. The constructor subscribes the instance to the mod event bus. The setup handler
 * resolves the base folder through getBaseFolder and passes the lua folder to listFilesForFolder.
 * That method reads each subfolder's .eeprom.cfg through Config and loads its code.lua bytes into
 * Items.registerEEPROM.
 */
package pelrelin.gml;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Path;

import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.LogicalSidedProvider;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(value = OpenEEPROMMod.MOD_ID)
public class OpenEEPROMMod {

    public static final String MOD_ID = "openeeprom";

    private static final Logger LOGGER = LogManager.getLogger();

    public OpenEEPROMMod() {
        FMLJavaModLoadingContext.get().getModEventBus().register(this);
    }

    @SubscribeEvent
    public void setup(final FMLCommonSetupEvent event) {
        try {
			// An IOException from reading any code.lua stops the rest of the scan and is only
			// printed.
			this.listFilesForFolder(new File(getBaseFolder() + "/mods/openeeprom/lua/"));
		} catch (IOException e) {
			e.printStackTrace();
		}
    }
    
    public static Path getBaseFolder()
    {
        // running on server side
        try
        {
            // When a server work queue exists, the path comes from the current server; any
            // exception here falls through to the client branch.
            if (LogicalSidedProvider.WORKQUEUE.get(net.minecraftforge.fml.LogicalSide.SERVER) != null)
            {
                return net.minecraftforge.fml.server.ServerLifecycleHooks.getCurrentServer().func_71238_n().toPath();
            }
        }
        catch (Exception e)
        {
        }
        // running on client side
        try
        {
            return net.minecraft.client.Minecraft.func_71410_x().field_71412_D.toPath();
        }
        catch (LinkageError e)
        {
            // a dedicated server, which has no client classes
            return new File(".").toPath();
        }
        catch (Exception e)
        {
            // Should NOT happen
            throw new IllegalStateException("Impossible de déterminer le dossier de base (ni client ni serveur actif).");
        }

    }
    
    public void listFilesForFolder(final File folder) throws IOException {
        // listFiles gives null when the folder is missing or is not a directory, so nothing is
        // registered; plain files inside are skipped.
        File[] files = folder.listFiles();
        if (files != null) {
            for (final File fileEntry : files) {
                if (fileEntry.isDirectory()) {
                    // Only subdirectories holding .eeprom.cfg count. The name defaults to the
                    // folder name and isReadOnly to true, and a folder without code.lua is skipped
                    // silently.
                    if (new File(fileEntry + "/.eeprom.cfg").isFile())
                    {
                    	Config cfg = new Config(fileEntry + "/.eeprom.cfg");
                    	String name = cfg.getString("name", fileEntry.getName());
                    	Boolean isReadOnly = cfg.getBool("isReadOnly", "true");
                    	if (new File(fileEntry + "/code.lua").isFile())
                    	{
                    		FileInputStream fl = new FileInputStream(new File(fileEntry + "/code.lua"));
                            // The buffer is sized to the file's length so that readFully reads the
                            // whole script in one call.
                            byte[] code = new byte[(int) new File(fileEntry + "/code.lua").length()];
                            new java.io.DataInputStream(fl).readFully(code);
	                        fl.close();
	                        li.cil.oc.api.Items.registerEEPROM(name, code, new byte[255], isReadOnly);
	                        System.out.println("Registering a eeprom with name " + name);
                    	}
                    }
                    else
                    {
                    	System.out.println("Not an eeprom");
                    }
                }
            }
        }
    }

}
