// Stand-in of the BESP host, written for this project: not the platform itself.
package org.boxed_economy.besp.container;

import java.lang.reflect.Method;
import java.util.ServiceLoader;

import org.boxed_economy.besp.model.fmfw.World;

/**
 * Loads the model plug-ins, builds the World named by -model and runs it for -steps clock steps.
 */
public class BESP {

    public static void main(String[] args) {
        String model = null;
        int steps = 3;
        for (int i = 0; i + 1 < args.length; i += 2) {
            if (args[i].equals("-model")) {
                model = args[i + 1];
            } else if (args[i].equals("-steps")) {
                steps = Integer.parseInt(args[i + 1]);
            }
        }
        if (model == null) {
            System.err.println("usage: BESP -model <World class> [-steps N]");
            System.exit(1);
        }
        try {
            BESPContainer container = new BESPContainer();
            for (BESPPlugin plugin : ServiceLoader.load(BESPPlugin.class)) {
                Method initializePlugin = plugin.getClass().getMethod("initializePlugin", BESPContainer.class);
                initializePlugin.invoke(null, container);
            }
            World world = (World) Class.forName(model).getDeclaredConstructor().newInstance();
            System.out.println(world.getName());
            world.initializeWorld();
            world.initializeAgents();
            for (int i = 0; i < steps; i++) {
                world.step();
            }
            world.terminate();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
