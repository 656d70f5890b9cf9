// Stand-in of the BESP host, written for this project: not the platform itself.
package org.boxed_economy.besp.model.fmfw;

import org.boxed_economy.besp.model.fmfw.behavior.AbstractBehavior;
import org.boxed_economy.besp.model.fmfw.informations.MessageInformation;

/**
 * Information sent by one behavior to another.
 */
public class ChannelEvent {

    private final AbstractBehavior sender;
    private final MessageInformation information;

    public ChannelEvent(AbstractBehavior sender, MessageInformation information) {
        this.sender = sender;
        this.information = information;
    }

    public AbstractBehavior getSender() {
        return sender;
    }

    public MessageInformation getInformation() {
        return information;
    }
}
