// Stand-in of the BESP host, written for this project: not the platform itself.
package org.boxed_economy.components.stepclock;

/**
 * Counts the clock steps.
 */
public class StepClock {

    private int step;

    public void step() {
        step++;
    }

    public int getStep() {
        return step;
    }
}
