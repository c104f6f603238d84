package fr.belmerix.gind.process.instance;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;
import fr.belmerix.gind.models.process.simulation.results.GJaxbSimulationResults;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAnyElement;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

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
 *         <element name="outputData">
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
 *         <element ref="{http://www.gind.belmerix.fr/models/process/simulation/results}simulationResults"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "outputData", "simulationResults" })
@XmlRootElement(name = "runSyncResponse")
public class GJaxbRunSyncResponse extends AbstractJaxbObject {

	@XmlElement(required = true)
	protected OutputData outputData;
	// This element is in the simulation results namespace, not this package's, so it needs the
	// explicit namespace.
	@XmlElement(namespace = "http://www.gind.belmerix.fr/models/process/simulation/results", required = true)
	protected GJaxbSimulationResults simulationResults;

	/**
	 * Gets the value of the outputData property.
	 * 
	 * @return possible object is {@link OutputData }
	 * 
	 */
	public OutputData getOutputData() {
		return outputData;
	}

	/**
	 * Sets the value of the outputData property.
	 * 
	 * @param value
	 *            allowed object is {@link OutputData }
	 * 
	 */
	public void setOutputData(OutputData value) {
		this.outputData = value;
	}

	/**
	 * Returns true if outputData is set.
	 * 
	 * @return true if outputData is set.
	 *
	 */
	public boolean isSetOutputData() {
		return (this.outputData != null);
	}

	/**
	 * Gets the value of the simulationResults property.
	 * 
	 * @return possible object is {@link GJaxbSimulationResults }
	 * 
	 */
	public GJaxbSimulationResults getSimulationResults() {
		return simulationResults;
	}

	/**
	 * Sets the value of the simulationResults property.
	 * 
	 * @param value
	 *            allowed object is {@link GJaxbSimulationResults }
	 * 
	 */
	public void setSimulationResults(GJaxbSimulationResults value) {
		this.simulationResults = value;
	}

	/**
	 * Returns true if simulationResults is set.
	 * 
	 * @return true if simulationResults is set.
	 *
	 */
	public boolean isSetSimulationResults() {
		// Required by the schema but settable to null; marshalling then leaves the element out.
		return (this.simulationResults != null);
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
	public static class OutputData extends AbstractJaxbObject {

		// Any elements, bound where the context knows them and otherwise kept as DOM.
		@XmlAnyElement(lax = true)
		protected List<Object> any;

		/**
		 * Gets the value of the any property. Objects of the following type(s) are allowed in the list {@link Object }
		 * 
		 */
		public List<Object> getAny() {
			// Never returns null; additions go straight into the output data.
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
			return ((this.any != null) && (!this.any.isEmpty()));
		}

		/**
		 * Unsets the any property.
		 * 
		 */
		public void unsetAny() {
			// Clears the content; a later getAny starts an empty list.
			this.any = null;
		}

	}

}
