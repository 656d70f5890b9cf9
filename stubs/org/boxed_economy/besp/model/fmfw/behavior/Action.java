// Stand-in of the BESP host, written for this project: not the platform itself.
package org.boxed_economy.besp.model.fmfw.behavior;

public interface Action {

    void doAction();
}
