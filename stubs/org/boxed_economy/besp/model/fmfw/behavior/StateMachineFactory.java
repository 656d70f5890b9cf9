// Stand-in of the BESP host, written for this project: not the platform itself.
package org.boxed_economy.besp.model.fmfw.behavior;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes the states and transitions of one behavior's state machine, and keeps the transitions in
 * the order they were made.
 */
public class StateMachineFactory {

    final List<Transition> transitions = new ArrayList<Transition>();

    public State createInitialState() {
        return new State();
    }

    public CompositeState createCompositeState(String name) {
        return new CompositeState(name);
    }

    public Transition createTransition() {
        Transition transition = new Transition();
        transitions.add(transition);
        return transition;
    }
}
