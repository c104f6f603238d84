package fr.belmerix.gind.gov.core.util;

import fr.belmerix.gind.gov.core.service.CoreGovImpl;
import fr.belmerix.gind.modeler.genericmodel.GJaxbNode;

/**
 * A treatment that the core governance runs around the addition and update of the nodes it is
 * concerned by; the governance hands itself over before each call.
 */
public abstract class CorePopulateInterceptor {

	protected CoreGovImpl coreGov = null;

	public void setCoreGov(CoreGovImpl coreGov) {
		this.coreGov = coreGov;
	}

	public abstract boolean isConcernedBy(GJaxbNode node) throws Exception;

	public abstract void actionBeforeAddNode(GJaxbNode node, String collaborationName, String knowledgeSpaceName) throws Exception;

	public abstract void actionAfterAddNode(GJaxbNode node, String collaborationName, String knowledgeSpaceName) throws Exception;

	public abstract void actionAfterUpdateNode(GJaxbNode node, String collaborationName, String knowledgeSpaceName) throws Exception;
}
