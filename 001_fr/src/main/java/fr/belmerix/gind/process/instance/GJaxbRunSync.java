package fr.belmerix.gind.process.instance;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAnyElement;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * <complexType>
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="collaborationName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="knowledgeSpaceName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="startDate" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         <element name="executionType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="parameter" type="{http://www.gind.belmerix.fr/process/processInstance}parameter" maxOccurs="unbounded" minOccurs="0"/>
 *         <element name="inputData">
 *           <complexType>
 *             <complexContent>
 *               <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 <sequence>
 *                   <any/>
 *                 </sequence>
 *               </restriction>
 *             </complexContent>
 *           </complexType>
 *         </element>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "collaborationName", "knowledgeSpaceName", "startDate", "executionType", "parameter", "inputData" })
@XmlRootElement(name = "runSync")
public class GJaxbRunSync extends AbstractJaxbObject {

	@XmlElement(required = true)
	protected String collaborationName;
	@XmlElement(required = true)
	protected String knowledgeSpaceName;
	// Written as xs:dateTime; any time zone is kept in the XMLGregorianCalendar.
	@XmlElement(required = true)
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar startDate;
	// Sent as a plain string made from the enum constant name, so only CALCULATION, SIMULATION or
	// ORCHESTRATION can be read back.
	@XmlElement(required = true)
	@XmlSchemaType(name = "string")
	protected GJaxbExecType executionType;
	// Optional and repeatable: null until getParameter is called.
	protected List<GJaxbParameter> parameter;
	@XmlElement(required = true)
	protected InputData inputData;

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
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCollaborationName(String value) {
		this.collaborationName = value;
	}

	/**
	 * Returns true if collaborationName is set.
	 * 
	 * @return true if collaborationName is set.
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
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setKnowledgeSpaceName(String value) {
		this.knowledgeSpaceName = value;
	}

	/**
	 * Returns true if knowledgeSpaceName is set.
	 * 
	 * @return true if knowledgeSpaceName is set.
	 *
	 */
	public boolean isSetKnowledgeSpaceName() {
		return (this.knowledgeSpaceName != null);
	}

	/**
	 * Gets the value of the startDate property.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getStartDate() {
		return startDate;
	}

	/**
	 * Sets the value of the startDate property.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setStartDate(XMLGregorianCalendar value) {
		this.startDate = value;
	}

	/**
	 * Returns true if startDate is set.
	 * 
	 * @return true if startDate is set.
	 *
	 */
	public boolean isSetStartDate() {
		return (this.startDate != null);
	}

	/**
	 * Gets the value of the executionType property.
	 * 
	 * @return possible object is {@link GJaxbExecType }
	 * 
	 */
	public GJaxbExecType getExecutionType() {
		return executionType;
	}

	/**
	 * Sets the value of the executionType property.
	 * 
	 * @param value
	 *            allowed object is {@link GJaxbExecType }
	 * 
	 */
	public void setExecutionType(GJaxbExecType value) {
		this.executionType = value;
	}

	/**
	 * Returns true if executionType is set.
	 * 
	 * @return true if executionType is set.
	 *
	 */
	public boolean isSetExecutionType() {
		return (this.executionType != null);
	}

	/**
	 * Gets the value of the parameter property. Objects of the following type(s) are allowed in the list {@link GJaxbParameter }
	 * 
	 */
	public List<GJaxbParameter> getParameter() {
		// Lazy creation so callers can always add to the returned list without a null check.
		if (parameter == null) {
			parameter = new ArrayList<>();
		}
		return this.parameter;
	}

	/**
	 * Returns true if parameter is set.
	 * 
	 * @return true if parameter is set.
	 *
	 */
	public boolean isSetParameter() {
		// Empty and null lists both report false.
		return ((this.parameter != null) && (!this.parameter.isEmpty()));
	}

	/**
	 * Unsets the parameter property.
	 * 
	 */
	public void unsetParameter() {
		// Drops the list; the next getParameter call starts a new empty one.
		this.parameter = null;
	}

	/**
	 * Gets the value of the inputData property.
	 * 
	 * @return possible object is {@link InputData }
	 * 
	 */
	public InputData getInputData() {
		return inputData;
	}

	/**
	 * Sets the value of the inputData property.
	 * 
	 * @param value
	 *            allowed object is {@link InputData }
	 * 
	 */
	public void setInputData(InputData value) {
		this.inputData = value;
	}

	/**
	 * Returns true if inputData is set.
	 * 
	 * @return true if inputData is set.
	 *
	 */
	public boolean isSetInputData() {
		return (this.inputData != null);
	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 * 
	 * <p>
	 * The following schema fragment specifies the expected content contained
	 * within this class.
	 * 
	 * <pre>
	 * <complexType>
	 *   <complexContent>
	 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
	 *       <sequence>
	 *         <any/>
	 *       </sequence>
	 *     </restriction>
	 *   </complexContent>
	 * </complexType>
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "any" })
	public static class InputData extends AbstractJaxbObject {

		// lax: children whose element is known to the JAXB context become bound objects, and the
		// rest stay DOM elements.
		@XmlAnyElement(lax = true)
		protected List<Object> any;

		/**
		 * Gets the value of the any property. Objects of the following type(s) are allowed in the list {@link Object }
		 * 
		 */
		public List<Object> getAny() {
			// Created on first access; the list returned is the live one.
			if (any == null) {
				any = new ArrayList<>();
			}
			return this.any;
		}

		/**
		 * Returns true if any is set.
		 * 
		 * @return true if any is set.
		 *
		 */
		public boolean isSetAny() {
			// An empty list reads as unset.
			return ((this.any != null) && (!this.any.isEmpty()));
		}

		/**
		 * Unsets the any property.
		 * 
		 */
		public void unsetAny() {
			this.any = null;
		}

	}

}
