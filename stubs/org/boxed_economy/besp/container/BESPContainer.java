// Stand-in of the BESP host, written for this project: not the platform itself.
package org.boxed_economy.besp.container;

import org.boxed_economy.besp.model.ModelContainer;

/**
 * What the host hands each plug-in.
 */
public class BESPContainer {

    private final ModelContainer modelContainer = new ModelContainer();

    public ModelContainer getModelContainer() {
        return modelContainer;
    }
}
