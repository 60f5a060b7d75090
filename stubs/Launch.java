// Stand-in for the host: client|server DIR starts one on DIR, constructs the mod, posts its setup.
import java.io.File;
import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.server.ServerLifecycleHooks;
import pelrelin.gml.OpenEEPROMMod;

public class Launch {
    public static void main(String[] args) throws Exception {
        File dir = new File(args[1]);
        if (args[0].equals("server")) {
            ServerLifecycleHooks.currentServer = new MinecraftServer(dir);
        } else {
            Minecraft.instance = new Minecraft(dir);
        }
        new OpenEEPROMMod();
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
    }
}
