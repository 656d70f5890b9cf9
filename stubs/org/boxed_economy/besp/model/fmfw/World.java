// Stand-in of the BESP host, written for this project: not the platform itself.
package org.boxed_economy.besp.model.fmfw;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.boxed_economy.besp.model.fmfw.behavior.AbstractBehavior;
import org.boxed_economy.components.stepclock.StepClock;

/**
 * Holds the agents and the clock, and delivers the events through one queue.
 */
public abstract class World {

    private final List<Agent> agents = new ArrayList<Agent>();
    private final Map<String, RandomNumberGenerator> randomNumberGenerators = new HashMap<String, RandomNumberGenerator>();
    // Each entry is {receiving behavior, event}.
    private final LinkedList<Object[]> events = new LinkedList<Object[]>();
    private StepClock clock;

    public void initializeWorld() {
    }

    public void initializeAgents() {
    }

    public abstract String getName();

    public void setClock(StepClock clock) {
        this.clock = clock;
    }

    public Agent createAgent(AgentType agentType) {
        Agent agent = new Agent(agentType, this);
        agents.add(agent);
        return agent;
    }

    /**
     * @return the generator of that name, made on first use
     */
    public RandomNumberGenerator getRandomNumberGenerator(String name) {
        RandomNumberGenerator generator = randomNumberGenerators.get(name);
        if (generator == null) {
            generator = new RandomNumberGenerator();
            randomNumberGenerators.put(name, generator);
        }
        return generator;
    }

    /**
     * Queues an event. It is handled after the events queued before it.
     */
    public void post(AbstractBehavior receiver, Object event) {
        events.add(new Object[] {receiver, event});
    }

    /**
     * Advances the clock, gives every behavior a TimeEvent and handles the queue until it is empty.
     */
    public void step() {
        clock.step();
        System.out.println("Step " + clock.getStep());
        for (Agent agent : agents) {
            for (AbstractBehavior behavior : agent.getBehaviors()) {
                post(behavior, new TimeEvent());
            }
        }
        while (!events.isEmpty()) {
            Object[] entry = events.removeFirst();
            AbstractBehavior receiver = (AbstractBehavior) entry[0];
            if (entry[1] instanceof ChannelEvent) {
                ChannelEvent channelEvent = (ChannelEvent) entry[1];
                System.out.println(channelEvent.getSender().getAgent().getType().getName()
                        + " -> " + receiver.getAgent().getType().getName()
                        + ": " + channelEvent.getInformation().getMessage());
            }
            receiver.handle(entry[1]);
        }
    }

    public void terminate() {
        for (Agent agent : agents) {
            for (AbstractBehavior behavior : agent.getBehaviors()) {
                behavior.stop();
            }
        }
    }
}
