/*
 * Lazily created singleton holding one TransformerFactory and a ThreadLocal that gives each thread
 * its own Transformer. The Transformer is built from the shared factory on that thread's first
 * get().
 */
package fr.belmerix.gind.commons.utils.xml;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerFactory;

public class XMLTransform {

	/**
	 * Set in the constructor; initialValue reads it only on a later get(), so it is assigned by
	 * then.
	 */
	private TransformerFactory transformerFactory = null;
	
	// one transformer per thread, as Transformer is not thread-safe
	private ThreadLocal<Transformer> transformer=new ThreadLocal<Transformer>(){
		
	
		@Override
		protected Transformer initialValue() {
			try {
				// The factory is shared by all threads, so creation is serialized on it.
				synchronized (transformerFactory) {
					return transformerFactory.newTransformer();
				}
			} catch (TransformerConfigurationException e) {
				e.printStackTrace();
				// Rethrown unchecked, so the failure surfaces from ThreadLocal.get().
				throw new RuntimeException(e);
			}
		}	  
	  };
	
	private static XMLTransform INSTANCE=null;

	private XMLTransform() {
		transformerFactory = TransformerFactory.newInstance();
	}

	public static XMLTransform getInstance() {
		if(INSTANCE==null) {
			INSTANCE=new XMLTransform();
		}
		
		return INSTANCE;
	}

	/**
	 * @return the transformerFactory
	 */
	public TransformerFactory getTransformerFactory() {
		return transformerFactory;
	}

	/**
	 * @return the transformer
	 */
	public ThreadLocal<Transformer> getTransformer() {
		// Callers call get() on this holder to obtain their thread's Transformer.
		return transformer;
	}

	 
	
}
