// Stand-in of the BESP host, written for this project: not the platform itself.
package org.boxed_economy.besp.model.fmfw;

public class BehaviorType {

    private final String name;

    public BehaviorType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
