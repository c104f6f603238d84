package fr.belmerix.gind.gov.models_gov;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;
import java.util.ArrayList;
import java.util.List;

/**
 * Result of a publish or unpublish: the ids of the nodes and edges it took into account.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "publishUnpublishResultType", propOrder = { "nodeId", "edgeId" })
public class GJaxbPublishUnpublishResultType extends AbstractJaxbObject {

	protected List<String> nodeId;
	protected List<String> edgeId;

	public List<String> getNodeId() {
		if (nodeId == null) {
			nodeId = new ArrayList<String>();
		}
		return this.nodeId;
	}

	public List<String> getEdgeId() {
		if (edgeId == null) {
			edgeId = new ArrayList<String>();
		}
		return this.edgeId;
	}
}
