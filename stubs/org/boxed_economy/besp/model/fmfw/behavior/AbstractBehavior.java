// Stand-in of the BESP host, written for this project: not the platform itself.
package org.boxed_economy.besp.model.fmfw.behavior;

import org.boxed_economy.besp.model.fmfw.Agent;
import org.boxed_economy.besp.model.fmfw.BehaviorType;
import org.boxed_economy.besp.model.fmfw.ChannelEvent;
import org.boxed_economy.besp.model.fmfw.RelationType;
import org.boxed_economy.besp.model.fmfw.informations.MessageInformation;

/**
 * A behavior of an agent, driven by its state machine.
 */
public abstract class AbstractBehavior {

    private final StateMachineFactory stateMachine = new StateMachineFactory();
    private State initialState;
    private State currentState;
    private Agent agent;

    protected abstract void initialize();

    protected abstract void terminate();

    protected abstract void initializeStateMachine();

    protected StateMachineFactory getStateMachine() {
        return stateMachine;
    }

    protected void setInitialState(State state) {
        initialState = state;
    }

    /**
     * The machine runs from its transitions alone, so the states need not be kept.
     */
    protected void addState(State state) {
    }

    /**
     * Sends the information to the behaviors of that type on every agent that this agent has the
     * relation to.
     */
    protected void sendInformation(RelationType relationType, BehaviorType behaviorType, MessageInformation information) {
        for (Agent target : agent.getRelatedAgents(relationType)) {
            for (AbstractBehavior behavior : target.getBehaviors()) {
                if (behavior.getClass().getName().equals(behaviorType.getName())) {
                    agent.getWorld().post(behavior, new ChannelEvent(this, information));
                }
            }
        }
    }

    public Agent getAgent() {
        return agent;
    }

    /**
     * Called by the host when the behavior is added to its agent.
     */
    public void start(Agent agent) {
        this.agent = agent;
        initializeStateMachine();
        initialize();
        enter(initialState);
    }

    /**
     * Called by the host when the run ends.
     */
    public void stop() {
        terminate();
    }

    /**
     * Fires the first transition that leaves the current state on an event of this kind. An event
     * that matches none is dropped.
     */
    public void handle(Object event) {
        Transition transition = findTransition(event);
        if (transition != null) {
            fire(transition);
        }
    }

    /**
     * @param event null for the transitions that have no event
     */
    private Transition findTransition(Object event) {
        for (Transition transition : stateMachine.transitions) {
            if (transition.sourceState == currentState && (event == null ? transition.event == null
                    : transition.event != null && transition.event.isInstance(event))) {
                return transition;
            }
        }
        return null;
    }

    private void fire(Transition transition) {
        for (Action action : transition.actions) {
            action.doAction();
        }
        enter(transition.targetState);
    }

    /**
     * A transition with no event that leaves the entered state fires at once.
     */
    private void enter(State state) {
        currentState = state;
        Transition eventless = findTransition(null);
        if (eventless != null) {
            fire(eventless);
        }
    }
}
