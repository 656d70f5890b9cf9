// Stand-in of the BESP host, written for this project: not the platform itself.
package org.boxed_economy.besp.container;

/**
 * Marks a model plug-in. The host finds it through java.util.ServiceLoader and calls its static
 * initializePlugin(BESPContainer).
 */
public interface BESPPlugin {
}
