/**
 * Puts every class in this package in one namespace, with element names namespace-qualified.
 */
@XmlSchema(namespace = "http://www.gind.belmerix.fr/campaign/manager/data", elementFormDefault = XmlNsForm.QUALIFIED)
package fr.belmerix.gind.campaign.manager.data.model;

import jakarta.xml.bind.annotation.XmlNsForm;
import jakarta.xml.bind.annotation.XmlSchema;
