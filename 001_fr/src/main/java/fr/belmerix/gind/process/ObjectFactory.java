package fr.belmerix.gind.process;

import jakarta.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the fr.belmerix.gind.process package.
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
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package: fr.belmerix.gind.process
	 * 
	 */
	public ObjectFactory() {
		// nothing to do
	}

	/**
	 * Each factory method returns a fresh, empty instance whose required fields are all null until
	 * set.
	 */
	public GJaxbUndeploy createGJaxbUndeploy() {
		return new GJaxbUndeploy();
	}

	/**
	 * The type that GJaxbUndeploy carries as its request.
	 */
	public GJaxbDeployResult createGJaxbDeployResult() {
		return new GJaxbDeployResult();
	}

	public GJaxbGetProcess createGJaxbGetProcess() {
		return new GJaxbGetProcess();
	}

	public GJaxbDeploy createGJaxbDeploy() {
		return new GJaxbDeploy();
	}

	public GJaxbPackage createGJaxbPackage() {
		return new GJaxbPackage();
	}

	public GJaxbListProcesses createGJaxbListProcesses() {
		return new GJaxbListProcesses();
	}

	/**
	 * The undeploy response has no content, so an empty instance is already a full reply.
	 */
	public GJaxbUndeployResponse createGJaxbUndeployResponse() {
		return new GJaxbUndeployResponse();
	}

	public GJaxbGetProcessResponse createGJaxbGetProcessResponse() {
		return new GJaxbGetProcessResponse();
	}

	public GJaxbDeployResponse createGJaxbDeployResponse() {
		return new GJaxbDeployResponse();
	}

	public GJaxbListProcessesResponse createGJaxbListProcessesResponse() {
		return new GJaxbListProcessesResponse();
	}

	public GJaxbSubscribeOnDeploymentService createGJaxbSubscribeOnDeploymentService() {
		return new GJaxbSubscribeOnDeploymentService();
	}

	public GJaxbSubscribeOnDeploymentServiceResponse createGJaxbSubscribeOnDeploymentServiceResponse() {
		return new GJaxbSubscribeOnDeploymentServiceResponse();
	}

	/**
	 * The fault type used as the detail of both the deploy and the undeploy fault wrappers.
	 */
	public GJaxbFault createGJaxbFault() {
		return new GJaxbFault();
	}

	public GJaxbUndeployFault createGJaxbUndeployFault() {
		return new GJaxbUndeployFault();
	}

	public GJaxbDeployFault createGJaxbDeployFault() {
		return new GJaxbDeployFault();
	}

	/**
	 * Wrapped by SubscribeOnDeploymentServiceFault when it is thrown.
	 */
	public GJaxbSubscribeOnDeploymentServiceFault createGJaxbSubscribeOnDeploymentServiceFault() {
		return new GJaxbSubscribeOnDeploymentServiceFault();
	}

}
