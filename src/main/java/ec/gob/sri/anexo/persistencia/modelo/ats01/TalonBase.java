/*
 * Serializable base whose toXml always throws a RuntimeException; subclasses override it to
 * produce their XML.
 */
package ec.gob.sri.anexo.persistencia.modelo.ats01;

import java.io.Serializable;

/**
 * 
 * Sri Anexo
 * ingroup modelo
 *
 */
public class TalonBase implements Serializable{

	private static final long serialVersionUID = 1L;
	
	public String toXml() throws Exception{

		throw new RuntimeException("Este método debe implementado antes de ser utilizado!");
	}
}
