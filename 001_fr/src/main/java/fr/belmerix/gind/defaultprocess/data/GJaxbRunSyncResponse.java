/*
 * JAXB binding of runSyncResponse, holding only output data whose type comes from the response
 * class of the process instance package.
 */
package fr.belmerix.gind.defaultprocess.data;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Result of a run of the default process.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "outputData" })
@XmlRootElement(name = "runSyncResponse")
public class GJaxbRunSyncResponse extends AbstractJaxbObject {

	// The type is fully qualified to avoid a clash with this class's simple name, and the field is
	// null when absent.
	protected fr.belmerix.gind.process.instance.GJaxbRunSyncResponse.OutputData outputData;

	public fr.belmerix.gind.process.instance.GJaxbRunSyncResponse.OutputData getOutputData() {
		return outputData;
	}

	public void setOutputData(fr.belmerix.gind.process.instance.GJaxbRunSyncResponse.OutputData value) {
		this.outputData = value;
	}

}
