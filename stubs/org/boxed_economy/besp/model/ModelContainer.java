// Stand-in of the BESP host, written for this project: not the platform itself.
package org.boxed_economy.besp.model;

import org.boxed_economy.besp.model.fmfw.AgentType;
import org.boxed_economy.besp.model.fmfw.BehaviorType;
import org.boxed_economy.besp.model.fmfw.RelationType;

/**
 * Gives the model's types.
 */
public class ModelContainer {

    public AgentType installAgentType(String name) {
        return new AgentType(name);
    }

    /**
     * @param name the behavior class that Agent.addBehavior instantiates
     */
    public BehaviorType installBehaviorType(String name) {
        return new BehaviorType(name);
    }

    public RelationType installRelationType(String name) {
        return new RelationType(name);
    }
}
