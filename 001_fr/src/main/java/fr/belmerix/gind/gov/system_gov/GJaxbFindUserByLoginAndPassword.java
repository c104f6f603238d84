/*
 * Root element findUserByLoginAndPassword with a login string followed by a password string, in
 * propOrder order. Both are stored exactly as given through plain setters, with no checks.
 */
package fr.belmerix.gind.gov.system_gov;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "login", "password" })
@XmlRootElement(name = "findUserByLoginAndPassword")
public class GJaxbFindUserByLoginAndPassword extends AbstractJaxbObject {

	protected String login;
	protected String password;

	public String getLogin() {
		return login;
	}

	public void setLogin(String value) {
		this.login = value;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String value) {
		this.password = value;
	}
}
