package fr.belmerix.gind.model.interpretation.config;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Two primitive counters, so both always have a value.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "numberOfResources", "resourcesDownloaded" })
@XmlRootElement(name = "resourcesToDownload")
public class GJaxbResourcesToDownload extends AbstractJaxbObject {

    // Primitive ints default to 0 in Java; an absent element reads as 0.
    protected int numberOfResources;
    protected int resourcesDownloaded;

    /**
     * Obtient la valeur de la propriÈtÈ numberOfResources.
     * 
     */
    public int getNumberOfResources() {
        return numberOfResources;
    }

    /**
     * DÈfinit la valeur de la propriÈtÈ numberOfResources.
     * 
     */
    public void setNumberOfResources(int value) {
        this.numberOfResources = value;
    }

    // Always true because a primitive int cannot be unset.
    public boolean isSetNumberOfResources() {
        return true;
    }

    /**
     * Obtient la valeur de la propriÈtÈ resourcesDownloaded.
     * 
     */
    public int getResourcesDownloaded() {
        return resourcesDownloaded;
    }

    /**
     * DÈfinit la valeur de la propriÈtÈ resourcesDownloaded.
     * 
     */
    public void setResourcesDownloaded(int value) {
        this.resourcesDownloaded = value;
    }

    // Same as numberOfResources: presence cannot be detected for a primitive.
    public boolean isSetResourcesDownloaded() {
        return true;
    }

}
