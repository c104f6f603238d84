package fr.belmerix.gind.gov.core.domains.generic;

import fr.belmerix.gind.gov.core.service.CoreGovImpl;
import fr.belmerix.gind.gov.core.util.CorePopulateInterceptor;
import fr.belmerix.gind.modeler.genericmodel.GJaxbGenericModel;
import fr.belmerix.gind.modeler.genericmodel.GJaxbNode;
import fr.belmerix.gind.modeler.genericmodel.GJaxbPoint;
import fr.belmerix.gind.modeler.genericmodel.GJaxbProperty;
import fr.belmerix.gind.models.generic.modeler.generic_model.GenericModelHelper;
import fr.belmerix.gind.models.generic.modeler.utils.GeometryHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Facts and risks located on the map: before a located node is added, the concepts of its
 * knowledge space whose geometry overlaps its own are written in its "similar concepts" property
 * (one row per concept: its id and the point where they meet), from which the governance draws
 * the "Near" edges.
 */
public class FactAnRisksModelsPopulateInterceptor extends CorePopulateInterceptor {

	@Override
	public boolean isConcernedBy(GJaxbNode node) throws Exception {
		return GeometryHelper.getInstance().hasValidGeoLocation(node);
	}

	@Override
	public void actionBeforeAddNode(GJaxbNode node, String collaborationName, String knowledgeSpaceName) throws Exception {
		List<List<GJaxbProperty>> rows = new ArrayList<>();
		String query = "MATCH (n:`" + CoreGovImpl.DEFAULT_CONCEPT_NODE_LABEL + "`) RETURN n";
		for (GJaxbGenericModel model : coreGov.query(query, collaborationName, knowledgeSpaceName)) {
			for (GJaxbNode concept : model.getNode()) {
				if (!concept.getId().equals(node.getId()) && GeometryHelper.getInstance().hasValidGeoLocation(concept)
						&& GeometryHelper.getInstance().intersects(node, concept)) {
					GJaxbPoint near = GeometryHelper.getInstance().getFirstIntersection(node, concept);
					List<GJaxbProperty> row = new ArrayList<>();
					row.add(GenericModelHelper.createProperty("id", concept.getId()));
					row.add(GenericModelHelper.createProperty("near", near.getLatitude() + "," + near.getLongitude()));
					rows.add(row);
				}
			}
		}
		if (!rows.isEmpty()) {
			GJaxbProperty similar = GenericModelHelper.findProperty("similar concepts", node.getProperty());
			if (similar == null) {
				similar = GenericModelHelper.createProperty("similar concepts", null);
				node.getProperty().add(similar);
			}
			similar.setValue(GenericModelHelper.convertTableToJSONArray(rows).toString());
		}
	}

	@Override
	public void actionAfterAddNode(GJaxbNode node, String collaborationName, String knowledgeSpaceName) throws Exception {
	}

	@Override
	public void actionAfterUpdateNode(GJaxbNode node, String collaborationName, String knowledgeSpaceName) throws Exception {
	}
}
