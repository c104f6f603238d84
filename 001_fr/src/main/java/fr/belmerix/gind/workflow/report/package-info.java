/**
 * Puts this package's XML elements in the workflow report namespace, always namespace-qualified.
 */
@XmlSchema(namespace = "http://www.gind.belmerix.fr/workflow/report", elementFormDefault = XmlNsForm.QUALIFIED)
package fr.belmerix.gind.workflow.report;

import jakarta.xml.bind.annotation.XmlNsForm;
import jakarta.xml.bind.annotation.XmlSchema;
