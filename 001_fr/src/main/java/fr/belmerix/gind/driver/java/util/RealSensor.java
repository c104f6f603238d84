/*
 * Wraps a generic-model node together with an agent handler, and reads the sensor's name and
 * protocol from the node's properties through GenericModelHelper.
 */
package fr.belmerix.gind.driver.java.util;

import fr.belmerix.gind.driver.java.rest.ports.IEvents;
import fr.belmerix.gind.event.event_producer_agent.data.GJaxbAgentHandler;
import fr.belmerix.gind.modeler.genericmodel.GJaxbNode;
import fr.belmerix.gind.models.generic.modeler.generic_model.GenericModelHelper;

public class RealSensor {
	
	GJaxbNode node ;
	GJaxbAgentHandler agentHandler ;
	
	int numberOfEventsReceived = 0 ;

	public RealSensor(GJaxbNode node, GJaxbAgentHandler agentHandler) {
		this.node = node ;
		this.agentHandler = agentHandler ;
		// A null handler is replaced by a fresh one, so getAgentHandler returns non-null unless
		// setAgentHandler is later passed null.
		if (this.agentHandler == null) {
			this.agentHandler = new GJaxbAgentHandler();
		}
	}
	
	public String getName() {
		return GenericModelHelper.findProperty("name", this.node.getProperty()).getValue();
	}
	
	
	public IEvents.Protocol getProtocol() {
		if (GenericModelHelper.findProperty("protocol", this.node.getProperty(), true) != null) {
			// Spaces become underscores before the enum lookup, so a value "A B" looks up the
			// constant A_B; valueOf throws IllegalArgumentException when no constant matches.
			String protocol = GenericModelHelper.findProperty("protocol", this.node.getProperty(), true).getValue().replace(" ", "_");
			return IEvents.Protocol.valueOf(protocol);
		}
		else {
			return IEvents.Protocol.UNDEFINED ;
		}

	}

	public GJaxbNode getNode() {
		return node;
	}
	
	public GJaxbAgentHandler getAgentHandler() {
		return agentHandler;
	}

	public void setAgentHandler(GJaxbAgentHandler agentHandler) {
		this.agentHandler = agentHandler;
	}
	
}
