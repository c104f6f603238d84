package fr.belmerix.gind.workflow.report;

import jakarta.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the fr.belmerix.gind.workflow.report package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Create a new GJaxbDeductionReport instance.
	 * 
	 * @generated
	 * 
	 */
	public GJaxbDeductionReport createGJaxbDeductionReport() {
		return new GJaxbDeductionReport();
	}

	/**
	 * Create a new GJaxbDeductionResult instance.
	 * 
	 * @generated
	 * 
	 */
	public GJaxbDeductionResult createGJaxbDeductionResult() {
		return new GJaxbDeductionResult();
	}

	/**
	 * Create a new GJaxbDeductionAnalyticReport instance.
	 * 
	 * @generated
	 * 
	 */
	public GJaxbDeductionAnalyticReport createGJaxbDeductionAnalyticReport() {
		return new GJaxbDeductionAnalyticReport();
	}

	/**
	 * Create a new GJaxbMessageType instance.
	 * 
	 * @generated
	 * 
	 */
	public GJaxbMessageType createGJaxbMessageType() {
		return new GJaxbMessageType();
	}

	/**
	 * Create a new GJaxbDeductionReports instance.
	 * 
	 * @generated
	 * 
	 */
	public GJaxbDeductionReports createGJaxbDeductionReports() {
		return new GJaxbDeductionReports();
	}

}
