// Stand-in of the BESP host, written for this project: not the platform itself.
package org.boxed_economy.besp.model.fmfw;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.boxed_economy.besp.model.fmfw.behavior.AbstractBehavior;

public class Agent {

    private final AgentType type;
    private final World world;
    private final List<AbstractBehavior> behaviors = new ArrayList<AbstractBehavior>();
    private final Map<RelationType, List<Agent>> relations = new HashMap<RelationType, List<Agent>>();

    Agent(AgentType type, World world) {
        this.type = type;
        this.world = world;
    }

    /**
     * Creates the behavior of the class that the type names and starts its state machine.
     */
    public void addBehavior(BehaviorType behaviorType) {
        AbstractBehavior behavior;
        try {
            behavior = (AbstractBehavior) Class.forName(behaviorType.getName()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        behaviors.add(behavior);
        behavior.start(this);
    }

    public void addRelation(RelationType relationType, Agent agent) {
        List<Agent> agents = relations.get(relationType);
        if (agents == null) {
            agents = new ArrayList<Agent>();
            relations.put(relationType, agents);
        }
        agents.add(agent);
    }

    public List<Agent> getRelatedAgents(RelationType relationType) {
        List<Agent> agents = relations.get(relationType);
        return agents == null ? Collections.<Agent>emptyList() : agents;
    }

    public List<AbstractBehavior> getBehaviors() {
        return behaviors;
    }

    public AgentType getType() {
        return type;
    }

    public World getWorld() {
        return world;
    }
}
