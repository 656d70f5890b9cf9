// Stand-in of the BESP host, written for this project: not the platform itself.
package org.boxed_economy.besp.model.fmfw.informations;

public class MessageInformation {

    private final String message;

    public MessageInformation(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
