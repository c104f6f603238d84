package fr.belmerix.gind.model.interpretation.config;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;
import fr.belmerix.gind.modeler.genericmodel.GJaxbProperty;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * Class used to deploy a new interpretation config.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "name", "_package", "property", "collaborationName", "knowledgeSpaceName", "resourcesFolderBaseDir" })
@XmlRootElement(name = "deploy")
public class GJaxbDeploy extends AbstractJaxbObject {

	// Required in the schema, yet the field is never checked here. A deploy built without a name
	// still marshals, and isSetName reports false.
	@XmlElement(required = true)
	protected String name;
	// The Java field carries a leading underscore because package is a reserved word. The XML
	// element is still called package, so renaming the field leaves the wire format unchanged.
	@XmlElement(name = "package", required = true)
	protected GJaxbPackage _package;
	// The property elements belong to the generic model namespace, not to this package's
	// namespace. Dropping the namespace attribute would stop existing property elements from
	// binding on unmarshal.
	@XmlElement(namespace = "http://www.gind.belmerix.fr/modeler/genericModel")
	protected List<GJaxbProperty> property;
	// Optional and without an XML name override, so the element keeps the field name. Null means
	// the element is omitted.
	protected String collaborationName;
	protected String knowledgeSpaceName;
	// The XML element uses snake case while the Java field uses camel case. Renaming the field is
	// safe, but the name attribute must stay as it is for existing documents.
	@XmlElement(name = "resources_folder_base_dir")
	protected String resourcesFolderBaseDir;

	/**
	 * Gets the value of the name property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the name property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setName(String value) {
		this.name = value;
	}

	/**
	 * Returns true if name is set.
	 * 
	 */
	public boolean isSetName() {
		return (this.name != null);
	}

	/**
	 * Gets the value of the package property.
	 * 
	 * @return possible object is {@link GJaxbPackage }
	 * 
	 */
	public GJaxbPackage getPackage() {
		return _package;
	}

	/**
	 * Sets the value of the package property.
	 * 
	 * @param value allowed object is {@link GJaxbPackage }
	 * 
	 */
	public void setPackage(GJaxbPackage value) {
		this._package = value;
	}

	/**
	 * Returns true if package is set.
	 * 
	 */
	public boolean isSetPackage() {
		return (this._package != null);
	}

	/**
	 * Gets the value of the property property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the property property.
	 * </p>
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getProperty().add(newItem);
	 * </pre>
	 * 
	 * </p>
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link GJaxbProperty }
	 * </p>
	 * 
	 * 
	 */
	public List<GJaxbProperty> getProperty() {
		// Lazily creates the list, so this getter never returns null. Merely calling it makes the
		// field non-null, though isSetProperty still reports false until an item is added.
		if (property == null) {
			property = new ArrayList<GJaxbProperty>();
		}
		return this.property;
	}

	/**
	 * Returns true if property is set.
	 * 
	 */
	public boolean isSetProperty() {
		// An empty list counts as unset, the same as null. Callers cannot tell an explicitly empty
		// property list from an absent one.
		return ((this.property != null) && (!this.property.isEmpty()));
	}

	/**
	 * Unsets the property property.
	 * 
	 */
	public void unsetProperty() {
		// Resets to null, so the next getProperty call hands out a fresh list. Lists obtained
		// earlier are no longer attached to this object.
		this.property = null;
	}

	/**
	 * Gets the value of the collaborationName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCollaborationName() {
		return collaborationName;
	}

	/**
	 * Sets the value of the collaborationName property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setCollaborationName(String value) {
		this.collaborationName = value;
	}

	/**
	 * Returns true if collaborationName is set.
	 * 
	 */
	public boolean isSetCollaborationName() {
		return (this.collaborationName != null);
	}

	/**
	 * Gets the value of the knowledgeSpaceName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getKnowledgeSpaceName() {
		return knowledgeSpaceName;
	}

	/**
	 * Sets the value of the knowledgeSpaceName property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setKnowledgeSpaceName(String value) {
		this.knowledgeSpaceName = value;
	}

	/**
	 * Returns true if knowledgeSpaceName is set.
	 * 
	 */
	public boolean isSetKnowledgeSpaceName() {
		return (this.knowledgeSpaceName != null);
	}

	/**
	 * Gets the value of the resourcesFolderBaseDir property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getResourcesFolderBaseDir() {
		return resourcesFolderBaseDir;
	}

	/**
	 * Sets the value of the resourcesFolderBaseDir property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setResourcesFolderBaseDir(String value) {
		this.resourcesFolderBaseDir = value;
	}

	/**
	 * Returns true if resourcesFolderBaseDir is set.
	 * 
	 */
	public boolean isSetResourcesFolderBaseDir() {
		return (this.resourcesFolderBaseDir != null);
	}
}
