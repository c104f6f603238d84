package fr.belmerix.gind.campaign.manager;

import fr.belmerix.gind.campaign.manager.data.model.ObjectFactory;
import fr.belmerix.gind.marshaller.SPIJaxbObjectFactory;

/**
 * ServiceProvider Interface on the CampaignManagerModel ObjectFactory.
 *
 */
public class SPICampaignManagerModelObjectFactory extends ObjectFactory implements SPIJaxbObjectFactory {

}
