// Stand-in of the BESP host, written for this project: not the platform itself.
package org.boxed_economy.besp.model.fmfw.behavior;

public class CompositeState extends State {

    private final String name;

    public CompositeState(String name) {
        this.name = name;
    }

    public String toString() {
        return name;
    }
}
