/*
 * Holds a user's login, node id and collaboration name, plus a token computed once for Basic
 * authorization. It can also hold a UsecaseContext, and adding one overwrites the user's
 * collaboration name with the context's.
 */
package fr.belmerix.gind.driver.java.util;

import fr.belmerix.gind.commons.utils.security.GindCrypto;

import java.util.Base64;

public class SystemUser {
	
	public static SystemUser DEFAULT_ADMIN = new SystemUser("gind", "admin", "user_id_admin_1", "R-IO Suite WorkSpace") ;
	
	private String login = null ;
	private String password = null ;
	private String nodeId = null ;
	private String token = null ;
	private String collaborationName = null ;
	private UsecaseContext usecaseContext = null ;
	
	public SystemUser(String login, String password, String nodeId, String collaborationName){
		this.login = login ;
		this.password = password ;
		// login and password must already be assigned at this point because createToken reads
		// them; the token is never recomputed afterwards.
		this.token = createToken();
		this.nodeId = nodeId ;
		this.collaborationName = collaborationName ;
	}
	
	private String createToken() {
		// The token is the Base64 form of the login, a colon, and the password after
		// GindCrypto.encrypt.
		return Base64.getEncoder().encodeToString(new String(this.login + ":" + GindCrypto.encrypt(this.password)).getBytes());
	}
	
	public String getToken() {
		return token ;
	}
	
	public String getNodeId() {
		return this.nodeId ;
	}

	public void setCollaborationName(String collaborationName) {
		this.collaborationName = collaborationName;
		// Changing the collaboration drops the context, so getUsecaseContext throws until
		// addUsecaseContext is called again.
		this.usecaseContext = null ;

	}
	
	public String getCollaborationName() {
		return collaborationName;
	}
	
	public void addUsecaseContext(UsecaseContext ucContext) {
		this.usecaseContext = ucContext ;
		this.collaborationName = this.usecaseContext.getCollaborationName();
	}
	
	public UsecaseContext getUsecaseContext() throws Exception {
		if (usecaseContext == null) throw new Exception("Usecase context is not set on user !!!") ;
		return usecaseContext ;
	}
	
}
