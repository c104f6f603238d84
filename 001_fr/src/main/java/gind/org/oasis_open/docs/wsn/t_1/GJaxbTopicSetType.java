package gind.org.oasis_open.docs.wsn.t_1;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAnyElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

/**
 * The topics a producer supports: each child element is a root topic, named by its namespace and
 * local name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TopicSetType", propOrder = { "any" })
@XmlRootElement(name = "TopicSet")
public class GJaxbTopicSetType extends AbstractJaxbObject {

	@XmlAnyElement
	protected List<Element> any;

	public List<Element> getAny() {
		if (any == null) {
			any = new ArrayList<Element>();
		}
		return this.any;
	}

}
