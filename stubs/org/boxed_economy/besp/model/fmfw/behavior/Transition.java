// Stand-in of the BESP host, written for this project: not the platform itself.
package org.boxed_economy.besp.model.fmfw.behavior;

import java.util.ArrayList;
import java.util.List;

/**
 * A transition with no event fires as soon as its source state is entered.
 */
public class Transition {

    Class event;
    final List<Action> actions = new ArrayList<Action>();
    State sourceState;
    State targetState;

    public void setEvent(Class event) {
        this.event = event;
    }

    public void addAction(Action action) {
        actions.add(action);
    }

    public void setSourceState(State sourceState) {
        this.sourceState = sourceState;
    }

    public void setTargetState(State targetState) {
        this.targetState = targetState;
    }
}
