/*
 * Holds the collaboration and knowledge space that a client works in, and opens a websocket
 * pub/sub channel named after both. Incoming messages on that channel are dispatched to registered
 * WSockFunction handlers. The handler list is shared by reference with the channel endpoint, so
 * handlers added after startWSockUsecaseChannel still take part in dispatch.
 */
package fr.belmerix.gind.driver.java.util;

import fr.belmerix.gind.commons.utils.regexp.RegExpHelper;
import fr.belmerix.gind.driver.java.util.websocket.WSockFunction;
import fr.belmerix.gind.driver.java.util.websocket.WebsocketClientEndpoint;
import fr.belmerix.gind.modeler.genericmodel.GJaxbNode;
import fr.belmerix.gind.modeler.metamodel.GJaxbEffectiveDomain;

import java.util.ArrayList;
import java.util.List;

public class UsecaseContext {

	private String knowledgeSpaceName = null;
	private String collaborationName = null;
	private GJaxbNode project = null;
	private GJaxbEffectiveDomain effDomain = null ;

	private String rioxoAddress = null;

	private WebsocketClientEndpoint usecaseWsockChannel = null;
	private List<WSockFunction> functions = new ArrayList<WSockFunction>();

	public UsecaseContext(String knowledgeSpaceName, String collaborationName, String rioxoAddress, GJaxbNode project, GJaxbEffectiveDomain effDomain) throws Exception {
		this.knowledgeSpaceName = knowledgeSpaceName;
		this.collaborationName = collaborationName;
		this.effDomain = effDomain ;
		this.project = project;
		this.rioxoAddress = rioxoAddress;
	}

	public void addWSockFunction(WSockFunction function) {
		this.functions.add(function);
	}
	
	
	public void startWSockUsecaseChannel() throws Exception {
		
		String wsSocketProtocol = "ws"; 
		if (this.rioxoAddress.contains("https://")) {
			wsSocketProtocol = "wss"; 
		}
		String wsockRioxoBaseAddress = wsSocketProtocol + "://"+ this.rioxoAddress.replaceFirst("http://", "").replaceFirst("https://", "").replace("/r-ioxo", "") + "/ws/pubsub/rioxo";
		String commonsRioxoChannelAddress = wsockRioxoBaseAddress + "/" + RegExpHelper.toRegexFriendlyName(this.collaborationName) + "/" + RegExpHelper.toRegexFriendlyName(this.knowledgeSpaceName) ;
		this.usecaseWsockChannel = new WebsocketClientEndpoint(commonsRioxoChannelAddress, this.functions);

	}
	
	public void stopWSockUsecaseChannel() throws Exception {
		// This needs a prior start, because the channel field is null until
		// startWSockUsecaseChannel has run.
		this.usecaseWsockChannel.stop();
		this.usecaseWsockChannel = null ;
	}
		
	public String getKnowledgeSpaceName() {
		return knowledgeSpaceName;
	}

	public String getCollaborationName() {
		return collaborationName;
	}

	public GJaxbEffectiveDomain getEffectiveDomain() {
		return effDomain;
	}

	public GJaxbNode getProject() {
		return project;
	}
	
	public String getSuffixeQuery() {
		// Builds _c__<collaboration>_k__<knowledge space> from the regex-friendly forms of both
		// names.
		return "_c__" + RegExpHelper.toRegexFriendlyName(this.getCollaborationName()) + "_k__" + RegExpHelper.toRegexFriendlyName(this.getKnowledgeSpaceName());
	}
	
}
