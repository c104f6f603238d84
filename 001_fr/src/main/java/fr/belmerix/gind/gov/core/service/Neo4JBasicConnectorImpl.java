/*
 * Exposes a SOAP query operation that forwards to the core governance and answers with its generic
 * models as one JSON array string. query copies the query text and any selected knowledge space
 * into a core_gov request, then runs it on the coreGov given to the constructor. It collects the
 * models found and converts each to JSON. Any exception is logged and rethrown as a FaultMessage.
 */
package fr.belmerix.gind.gov.core.service;

import fr.belmerix.gind.gov.core_gov.CoreGov;
import fr.belmerix.gind.gov.core_gov.GJaxbSelectedKnowledgeSpace;
import fr.belmerix.gind.marshaller.JSONJAXBContext;
import fr.belmerix.gind.modeler.genericmodel.GJaxbGenericModel;
import fr.belmerix.gind.neo4j.FaultMessage;
import fr.belmerix.gind.neo4j.GJaxbQuery;
import fr.belmerix.gind.neo4j.GJaxbQueryResponse;
import fr.belmerix.gind.neo4j.Neo4J;

import jakarta.jws.WebService;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Query service over the knowledge spaces: runs the query through the core governance and answers
 * the generic models found, as a JSON array.
 */
@WebService(portName = "neo4jSOAPEndpoint", serviceName = "neo4jService", targetNamespace = "http://www.gind.belmerix.fr/neo4j/", endpointInterface = "fr.belmerix.gind.neo4j.Neo4J")
public class Neo4JBasicConnectorImpl implements Neo4J {

	private static final Logger LOG = LoggerFactory.getLogger(Neo4JBasicConnectorImpl.class.getName());

	private CoreGov coreGov = null;

	public Neo4JBasicConnectorImpl(CoreGov coreGov) {
		this.coreGov = coreGov;
	}

	@Override
	public GJaxbQueryResponse query(GJaxbQuery parameters) throws FaultMessage {
		try {
			fr.belmerix.gind.gov.core_gov.GJaxbQuery request = new fr.belmerix.gind.gov.core_gov.GJaxbQuery();
			request.setQuery(parameters.getQuery());
			// Only the collaboration and knowledge names are copied. When no selected space is
			// given, the forwarded request carries none either.
			if (parameters.getSelectedKnowledgeSpace() != null) {
				request.setSelectedKnowledgeSpace(new GJaxbSelectedKnowledgeSpace());
				request.getSelectedKnowledgeSpace().setCollaborationName(parameters.getSelectedKnowledgeSpace().getCollaborationName());
				request.getSelectedKnowledgeSpace().setKnowledgeName(parameters.getSelectedKnowledgeSpace().getKnowledgeName());
			}
			fr.belmerix.gind.gov.core_gov.GJaxbQueryResponse found = coreGov.query(request);
			List<GJaxbGenericModel> models = new ArrayList<>();
			// The single result wins: multiple is read only when single is null, and if both are
			// null the response is the empty array [].
			if (found.getSingle() != null) {
				models.add(found.getSingle().getGenericModel());
			} else if (found.getMultiple() != null) {
				models.addAll(found.getMultiple().getGenericModel());
			}
			JSONArray json = new JSONArray();
			for (GJaxbGenericModel model : models) {
				// Each model goes through the JSON marshaller and into a JSONObject, so the array
				// holds objects rather than strings: two models give [{...},{...}].
				json.put(new JSONObject(JSONJAXBContext.getInstance().marshallAnyElement(model)));
			}
			GJaxbQueryResponse res = new GJaxbQueryResponse();
			res.setJsonResponse(json.toString());
			return res;
		} catch (Exception e) {
			// Logs the error, then rethrows it as a FaultMessage with the same message and cause,
			// so SOAP callers get a fault rather than a partial response.
			LOG.error(e.getMessage(), e);
			throw new FaultMessage(e.getMessage(), null, e);
		}
	}
}
