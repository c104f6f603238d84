/**
 * Binds this package's classes to the simulation results namespace and makes their elements
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://www.gind.belmerix.fr/models/process/simulation/results", elementFormDefault = XmlNsForm.QUALIFIED)
package fr.belmerix.gind.models.process.simulation.results;

import jakarta.xml.bind.annotation.XmlNsForm;
import jakarta.xml.bind.annotation.XmlSchema;
